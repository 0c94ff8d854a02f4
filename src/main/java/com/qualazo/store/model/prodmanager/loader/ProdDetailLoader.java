/*
 * Loads one product's detail for the given id in the background. It returns the repository result,
 * or, when the request throws, a wrapper carrying a localized message chosen by exception type.
 */
package com.qualazo.store.model.prodmanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.prodmanager.ProdManagerRepositoryImpl;
import com.qualazo.store.model.prodmanager.data.ProdDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ProdDetailLoader extends BaseSupportLoader {
    private ProdManagerRepositoryImpl repository;
    private String prodId;

    public ProdDetailLoader(Context context, String prodId) {
        super(context);
        // The repository gets the application context rather than the caller's; the loader's own
        // context still supplies the message strings.
        this.repository = new ProdManagerRepositoryImpl(context.getApplicationContext());
        this.prodId = prodId;
    }

    @Override
    public Object loadInBackground() {
        return loadProdDetail();
    }

    public NetBeanWrapper<ProdDetailBean> loadProdDetail() {
        /******************************************************************
         * request a network
         *******************************************************************/
        NetBeanWrapper<ProdDetailBean> data;
        try {
            data = repository.queryProdDetail(prodId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            data = new NetBeanWrapper<>(true, getContext().getString(R.string
                    .exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            data = new NetBeanWrapper<>(true,
                    getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            data = new NetBeanWrapper<>(true,
                    getContext().getString(R.string.exception_default));
        }
        return data;
    }
}
