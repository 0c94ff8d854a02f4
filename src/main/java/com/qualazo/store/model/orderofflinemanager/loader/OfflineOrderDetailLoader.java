/*
 * Fetches the details of one offline order by id. The constructor stores the id and a repository;
 * loadInBackground delegates to load, which returns the repository's NetBeanWrapper on success. On
 * failure it returns a wrapper built with true and one of three localized messages, so load never
 * throws.
 */
package com.qualazo.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Offline Order detail
 */

public class OfflineOrderDetailLoader extends BaseSupportLoader {

    private OfflineOrderRepository repository;
    private String orderId;

    public OfflineOrderDetailLoader(Context context, String id) {
        super(context);
        // The repository is built on the application context, and the id is only read when load
        // runs.
        this.repository = new OfflineOrderRepository(context.getApplicationContext());
        this.orderId = id;
    }

    @Override
    public Object loadInBackground() {
        return load();
    }

    /**
     * 获取线下订单详情
     */

    public NetBeanWrapper<OrderOfflineDetailBean> load() {
        NetBeanWrapper<OrderOfflineDetailBean> response;
        try {
            response = repository.getOfflineOrderDetail(orderId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            //Fail for connection
            response = new NetBeanWrapper<>(true,getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e){
            e.printStackTrace();
            response = new NetBeanWrapper<>(true,getContext().getString(R.string.exception_io));
        }catch (Exception e){
            // Runtime exceptions also end here, leaving the default message as the fallback.
            e.printStackTrace();
            response = new NetBeanWrapper<>(true,getContext().getString(R.string.exception_default));
        }
        return response;
    }
}
