/*
 * Fetches the cash summary during loader background work: loadInBackground calls fetchCashInfo,
 * which asks a CashRepository for getCashInfo. fetchCashInfo lets no exception escape. A failure
 * becomes a NetBeanWrapper built from true and a localized message, so the caller gets a wrapper
 * object instead of an exception.
 */
package com.qualazo.store.model.cashverify.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.cashverify.CashRepository;
import com.qualazo.store.model.cashverify.data.CashInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class CashInfoLoader extends BaseSupportLoader {
    private CashRepository repository;

    public CashInfoLoader(Context context) {
        super(context);
        // Giving the repository the application context means it keeps no reference to a
        // shorter-lived context passed in here.
        repository = new CashRepository(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        return fetchCashInfo();
    }

    public NetBeanWrapper<CashInfoBean> fetchCashInfo() {
        NetBeanWrapper<CashInfoBean> responseWrapper;

        try {
            responseWrapper = repository.getCashInfo();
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
