/*
 * Creates an offline order through OfflineOrderRepository when loadInBackground delegates to load.
 * load never throws: any failure becomes a NetBeanWrapper built with true and a localized message.
 * The consumer therefore always receives a wrapper to inspect rather than an exception.
 */
package com.qualazo.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Create offline order Task
 */

public class CreateOfflineOrderLoader extends BaseSupportLoader {

    private OfflineOrderRepository repository;
    private ReqGenerateOfflineOrder createRequest;

    public CreateOfflineOrderLoader(Context context, ReqGenerateOfflineOrder bean) {
        super(context);
        // The repository gets the application context instead of the passed context, and the
        // request is stored as it is for the later load call.
        this.repository = new OfflineOrderRepository(context.getApplicationContext());
        this.createRequest = bean;
    }

    @Override
    public Object loadInBackground() {
        return load();
    }

    /**
     * 创建线下订单
     */
    public NetBeanWrapper<OrderOfflineDetailBean> load() {
        NetBeanWrapper<OrderOfflineDetailBean> response;
        try {
            response = repository.createOfflineOrder(createRequest);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            //Fail for connection
            response = new NetBeanWrapper<>(true,getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e){
            e.printStackTrace();
            response = new NetBeanWrapper<>(true,getContext().getString(R.string.exception_io));
        }catch (Exception e){
            e.printStackTrace();
            response = new NetBeanWrapper<>(true,getContext().getString(R.string.exception_default));
        }
        return response;
    }
}
