/*
 * Reads the product list cached in the local database, not the server, in the background. Any
 * exception from that read becomes a NetListBeanWrapper carrying a localized message.
 */
package com.qualazo.store.model.prodmanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.prodmanager.ProdManagerRepositoryImpl;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ProdManagerListLoader extends BaseSupportLoader {
    private ProdManagerRepositoryImpl repository;

    public ProdManagerListLoader(Context context) {
        super(context);
        this.repository = new ProdManagerRepositoryImpl(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        return loadProdList();
    }

    public NetListBeanWrapper<ProdManagerBean> loadProdList() {
        // reads the locally stored product list
        NetListBeanWrapper<ProdManagerBean> data;
        try {
            // When the table is empty, this returns a wrapper without data rather than an error,
            // so an empty result is only visible as missing data.
            data = repository.queryLocalProdList();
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
