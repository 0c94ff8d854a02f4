/*
 * Submits a payment inside a loader. loadInBackground calls fetchPayInfo, which sends the ReqPay
 * through PayRepositoryImpl. Any thrown exception becomes an error wrapper with a localized
 * message, so the caller gets a result object instead of an exception.
 */
package com.qualazo.store.model.paymodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.paymodel.PayRepositoryImpl;
import com.qualazo.store.model.paymodel.data.PayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class PayLoader extends BaseSupportLoader {
    private PayRepositoryImpl repository;
    private ReqPay pay;

    public PayLoader(Context context, ReqPay pay) {
        super(context);
        this.repository = new PayRepositoryImpl(context.getApplicationContext());
        this.pay = pay;
    }

    @Override
    public Object loadInBackground() {
        return fetchPayInfo();
    }

    public NetBeanWrapper<PayInfoBean> fetchPayInfo() {
        NetBeanWrapper<PayInfoBean> bean;
        try {
            bean = repository.pay(pay);
            // Attaches the submitted request to the returned result so the consumer can tell which
            // payment it belongs to. The error wrappers below do not carry it.
            bean.setExtraObj(pay);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            bean = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            bean = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            bean = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return bean;
    }
}
