/*
 * Submits a new order from a background loader and returns an error wrapper instead of throwing.
 * loadInBackground calls fetchResult, which calls the repository's blocking createOrderDetail;
 * each failure group gets its own localized message.
 */
package com.qualazo.store.model.ordermanager.loaders;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.ordermanager.OrderManagerRepository;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;
import com.qualazo.store.model.ordermanager.data.ReqGenerateOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 生成订单
 */

public class GenerateOrderLoader extends BaseSupportLoader {
    private OrderManagerRepository repository;
    private ReqGenerateOrder orderRequest;

    public GenerateOrderLoader(Context context, ReqGenerateOrder orderRequest) {
        super(context);
        // The repository gets the application context, not the context passed in, so it never
        // holds a reference to a short-lived Activity.
        repository = new OrderManagerRepository(context.getApplicationContext());
        this.orderRequest = orderRequest;
    }

    @Override
    public Object loadInBackground() {
        return fetchResult();
    }

    /**
     * Calls createOrderDetail, not createOrder, so a successful result carries the created order's
     * OrderDetailBean.
     */
    public NetBeanWrapper<OrderDetailBean> fetchResult() {
        try {
            return repository.createOrderDetail(orderRequest);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Any other failure ends here, such as a runtime error from the request or the
            // response, so the loader returns a wrapper instead of an exception.
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
    }
}
