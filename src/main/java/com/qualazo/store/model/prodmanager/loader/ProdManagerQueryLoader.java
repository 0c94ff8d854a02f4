/*
 * Runs a filtered product list query against the server in the background, using the request bean
 * given at construction. It returns the resulting NetListBeanWrapper, or a wrapper with a
 * localized message chosen by exception type. The bean is held by reference, so changes made to it
 * before the load runs reach the query.
 */
package com.qualazo.store.model.prodmanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.prodmanager.ProdManagerRepositoryImpl;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;
import com.qualazo.store.model.prodmanager.data.ReqProdManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ProdManagerQueryLoader extends BaseSupportLoader {
    private ProdManagerRepositoryImpl repository;
    private ReqProdManagerListBean request;

    public ProdManagerQueryLoader(Context context, ReqProdManagerListBean bean) {
        super(context);
        this.repository = new ProdManagerRepositoryImpl(context.getApplicationContext());
        this.request = bean;
    }

    @Override
    public Object loadInBackground() {
        return loadProdQuery();
    }

    public NetListBeanWrapper<ProdManagerBean> loadProdQuery() {
        /******************************************************************
         * request a network
         *******************************************************************/
        NetListBeanWrapper<ProdManagerBean> data;
        try {
            // This blocks on the network call, and the result is returned unchanged.
            data = repository.queryProdList(request);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            data = new NetListBeanWrapper<>(true, getContext().getString(R.string
                    .exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            data = new NetListBeanWrapper<>(true,
                    getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            data = new NetListBeanWrapper<>(true,
                    getContext().getString(R.string.exception_default));
        }
        return data;
    }
}
