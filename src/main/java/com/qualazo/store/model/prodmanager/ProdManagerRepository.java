/*
 * Declares the product data operations: a filtered list query, an online list query, a detail
 * fetch by product id, and a read of the locally stored product list. Each returns a wrapper and
 * may throw IOException.
 */
package com.qualazo.store.model.prodmanager;

import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.prodmanager.data.ProdDetailBean;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;
import com.qualazo.store.model.prodmanager.data.ReqProdManagerListBean;

import java.io.IOException;

public interface ProdManagerRepository {
    NetListBeanWrapper<ProdManagerBean> queryProdList(ReqProdManagerListBean bean)
            throws IOException;

    NetListBeanWrapper<ProdManagerBean> queryProdListOnline(ReqProdManagerListBean bean)
            throws IOException;

    NetBeanWrapper<ProdDetailBean> queryProdDetail(String prodId) throws IOException;

    NetListBeanWrapper<ProdManagerBean> queryLocalProdList() throws IOException;
}
