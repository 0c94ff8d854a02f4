/*
 * Submits a withdrawal order in loader background work. loadInBackground calls submitCashOrder,
 * which sends the stored request through CashRepository.createCashOrder. Exceptions are turned
 * into a NetBeanWrapper built from true and a localized message. Every load posts the same stored
 * request again, so running the loader twice sends the order twice.
 */
package com.qualazo.store.model.cashverify.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.cashverify.CashRepository;
import com.qualazo.store.model.cashverify.data.CreateCashInfoBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class CreateCashLoader extends BaseSupportLoader {
    private CashRepository repository;
    private ReqCreateWithdrawBean request;

    public CreateCashLoader(Context context, ReqCreateWithdrawBean request) {
        super(context);
        repository = new CashRepository(context.getApplicationContext());
        // This request bean is sent as is on each load; the loader never changes it.
        this.request = request;
    }

    @Override
    public Object loadInBackground() {
        return submitCashOrder();
    }

    public NetBeanWrapper<CreateCashInfoBean> submitCashOrder() {
        NetBeanWrapper<CreateCashInfoBean> responseWrapper;

        try {
            responseWrapper = repository.createCashOrder(request);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            responseWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            responseWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            responseWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return responseWrapper;
    }
}
