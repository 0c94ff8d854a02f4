/*
 * Runs an offline-order search with the filter in a ReqOrderManagerListBean. loadInBackground
 * delegates to load, which calls OfflineOrderRepository.searchOfflineOrders, a different endpoint
 * from the plain list loader with identical arguments. Failures never escape: each one becomes a
 * NetListBeanWrapper built with true and a localized message.
 */
package com.qualazo.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Search Offline order
 */

public class OfflineOrderSearchLoader extends BaseSupportLoader {

    private OfflineOrderRepository repository;
    private ReqOrderManagerListBean listRequest;

    public OfflineOrderSearchLoader(Context context, ReqOrderManagerListBean bean) {
        super(context);
        // The repository is tied to the application context, and the search filter is held until
        // load runs.
        this.repository = new OfflineOrderRepository(context.getApplicationContext());
        this.listRequest = bean;
    }

    @Override
    public Object loadInBackground() {
        return load();
    }

    /**
     * 线下订单搜索
     */
    public NetListBeanWrapper<OrderOfflineManagerItemBean> load() {
        NetListBeanWrapper<OrderOfflineManagerItemBean> response;
        try {
            response = repository.searchOfflineOrders(listRequest);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            //Fail for connection
            response = new NetListBeanWrapper<>(true,getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e){
            e.printStackTrace();
            response = new NetListBeanWrapper<>(true,getContext().getString(R.string.exception_io));
        }catch (Exception e){
            // The last resort for runtime errors, such as a null filter bean, which also yields an
            // error wrapper.
            e.printStackTrace();
            response = new NetListBeanWrapper<>(true,getContext().getString(R.string.exception_default));
        }
        return response;
    }
}
