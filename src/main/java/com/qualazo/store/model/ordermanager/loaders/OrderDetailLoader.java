/*
 * Loads one order's detail on a background loader thread. fetchResult calls the repository's
 * blocking getOrderDetail with the stored orderId. Any exception is caught and turned into a
 * NetBeanWrapper with a localized message: one for socket timeouts or socket errors, one for other
 * I/O errors and a default for everything else.
 */
package com.qualazo.store.model.ordermanager.loaders;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.ordermanager.OrderManagerRepository;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 订单详情
 */

public class OrderDetailLoader extends BaseSupportLoader {
    private OrderManagerRepository repository;
    private String orderId;

    public OrderDetailLoader(Context context, String orderId) {
        super(context);
        // The application context lets the repository outlive the screen without holding a
        // reference to it.
        repository = new OrderManagerRepository(context.getApplicationContext());
        this.orderId = orderId;
    }

    @Override
    public Object loadInBackground() {
        return fetchResult();
    }

    public NetBeanWrapper<OrderDetailBean> fetchResult() {
        try {
            return repository.getOrderDetail(orderId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Catches non-I/O failures, such as runtime errors while the response is handled, so
            // the caller still gets a wrapper.
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
    }
}
