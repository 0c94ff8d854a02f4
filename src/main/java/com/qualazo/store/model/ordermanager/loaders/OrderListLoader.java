/*
 * Fetches a page of orders on a background loader thread. fetchResult passes the stored
 * ReqOrderManagerListBean to the repository's blocking getOrderList, which reads each filter field
 * from it. Exceptions become a NetListBeanWrapper error: one message for socket timeouts or socket
 * errors, one for other I/O errors and a default for the rest.
 */
package com.qualazo.store.model.ordermanager.loaders;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.OrderManagerRepository;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 订单列表
 */

public class OrderListLoader extends BaseSupportLoader {
    private OrderManagerRepository repository;
    /**
     * Read only when the load runs. Changing it afterwards affects later loads, not one already
     * running.
     */
    private ReqOrderManagerListBean listRequest;

    public OrderListLoader(Context context, ReqOrderManagerListBean listRequest) {
        super(context);
        repository = new OrderManagerRepository(context.getApplicationContext());
        this.listRequest = listRequest;
    }

    @Override
    public Object loadInBackground() {
        return fetchResult();
    }

    public NetListBeanWrapper<OrderManagerStoreBean> fetchResult() {
        try {
            // If listRequest is null, getOrderList throws a NullPointerException on its first
            // getter call. The last catch then returns the default message.
            return repository.getOrderList(listRequest);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            return new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            return new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            return new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
    }
}
