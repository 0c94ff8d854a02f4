/*
 * Fetches the full list of product categories. It takes no request parameters, only a context for
 * the repository and the error strings. loadInBackground delegates to load, which returns
 * OfflineOrderRepository's NetListBeanWrapper or, on any exception, one built with true and a
 * localized message.
 */
package com.qualazo.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 所有产品分类
 */

public class ProdCategoryLoader extends BaseSupportLoader {

    private OfflineOrderRepository repository;

    public ProdCategoryLoader(Context context){
        super(context);
        // No other state is kept; each load call sends a fresh request with the current token.
        this.repository = new OfflineOrderRepository(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        return load();
    }

    /**
     * 所有产品分类
     */
    public NetListBeanWrapper<ProdCategoryBean> load() {
        NetListBeanWrapper<ProdCategoryBean> response;
        try {
            response = repository.getProdCategories();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            //Fail for connection
            response = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e){
            e.printStackTrace();
            response = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e){
            // Catches anything left over, so the caller always receives a wrapper instead of an
            // exception.
            e.printStackTrace();
            response = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return response;
    }
}
