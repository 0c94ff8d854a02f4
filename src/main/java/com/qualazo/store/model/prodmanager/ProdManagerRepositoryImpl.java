/*
 * Serves products from two sources. The list and detail queries build a ProdManagerService, attach
 * the base repository's token and run the call synchronously. The local query reads product rows
 * through a DAO and repackages them in the same list wrapper the server path returns. The DB
 * helper is built once in the constructor from the base class's DAO session.
 */
package com.qualazo.store.model.prodmanager;

import android.content.Context;

import com.qualazo.store.model.BaseTokenRepository;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ServiceGenerator;
import com.qualazo.store.model.prodmanager.data.ProdDetailBean;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;
import com.qualazo.store.model.prodmanager.data.ProdManagerDBBean;
import com.qualazo.store.model.prodmanager.data.ProdManagerDBBeanDao;
import com.qualazo.store.model.prodmanager.data.ReqProdManagerListBean;
import com.qualazo.store.model.prodmanager.db.ProdManagerDBHelper;
import com.qualazo.store.model.prodmanager.service.ProdManagerService;

import java.io.IOException;
import java.util.List;

public class ProdManagerRepositoryImpl extends BaseTokenRepository implements ProdManagerRepository {
    private ProdManagerDBHelper dbHelper;

    public ProdManagerRepositoryImpl(Context context) {
        super(context);
        this.dbHelper = new ProdManagerDBHelper(getDaoSession());
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> queryProdList(ReqProdManagerListBean bean)
            throws IOException {
        // A new service proxy is created on every call. The request bean is serialized with
        // objToJson and sent with the token, and execute() blocks the calling thread, which is why
        // the loaders invoke this from loadInBackground.
        ProdManagerService service = ServiceGenerator.createService(ProdManagerService.class);
        //同步请求
        return checkResponseList(service.listProducts(getToken(),
                ServiceGenerator.objToJson(bean)).execute());
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> queryProdListOnline(ReqProdManagerListBean bean)
            throws IOException {
        return null;
    }

    @Override
    public NetBeanWrapper<ProdDetailBean> queryProdDetail(String prodId) throws IOException {
        ProdManagerService service = ServiceGenerator.createService(ProdManagerService.class);
        //同步请求
        return checkResponseBean(service.getProductDetail(getToken(), prodId).execute());
    }

    @Override
    public NetListBeanWrapper<ProdManagerBean> queryLocalProdList() throws IOException {
        NetListBeanWrapper<ProdManagerBean> wrapper = new NetListBeanWrapper<>();
        ProdManagerDBBeanDao dao = dbHelper.getDaoSession().getProdManagerDao();
        // If the table is empty, the wrapper comes back as constructed, with no data and no
        // success value. With, say, 3 rows, all 3 are loaded, converted and returned with success
        // set to "0".
        if (dao.count() > 0) {
            List<ProdManagerDBBean> dbs = dao.loadAll();
            List<ProdManagerBean> list = convertListDBBean(dbs);
            NetListBeanWrapper.DataListWrapper<ProdManagerBean> ldw =
                    new NetListBeanWrapper.DataListWrapper<>();
            ldw.setList(list);
            wrapper.setData(ldw);
            wrapper.setSuccess("0");
        }
        return wrapper;
    }
}
