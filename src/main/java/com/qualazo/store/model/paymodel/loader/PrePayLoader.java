/*
 * Fetches pre-payment information inside a loader. loadInBackground calls fetchPrePayInfo, which
 * passes the ReqPrePayInfo to PayRepositoryImpl. It returns either the checked response or an
 * error NetBeanWrapper whose localized message depends on the exception type.
 */
package com.qualazo.store.model.paymodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.paymodel.PayRepositoryImpl;
import com.qualazo.store.model.paymodel.data.PrePayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPrePayInfo;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class PrePayLoader extends BaseSupportLoader {
    private PayRepositoryImpl repository;
    private ReqPrePayInfo info;

    public PrePayLoader(Context context, ReqPrePayInfo info) {
        super(context);
        // The repository gets the application context, not the context passed in, so it does not
        // keep a possibly short-lived caller context such as an Activity.
        this.repository = new PayRepositoryImpl(context.getApplicationContext());
        this.info = info;
    }

    @Override
    public Object loadInBackground() {
        return fetchPrePayInfo();
    }

    public NetBeanWrapper<PrePayInfoBean> fetchPrePayInfo() {
        NetBeanWrapper<PrePayInfoBean> bean;
        try {
            bean = repository.getPrePayInfo(info);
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
