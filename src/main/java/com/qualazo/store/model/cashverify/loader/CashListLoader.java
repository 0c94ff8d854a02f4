/*
 * Loads one page of withdrawal records in loader background work. loadInBackground calls
 * fetchCashList, which passes the stored filter request to CashRepository.getCashList. Exceptions
 * never escape. Socket errors, other I/O errors and anything else each become a NetListBeanWrapper
 * built from true and a matching localized message.
 */
package com.qualazo.store.model.cashverify.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.cashverify.CashRepository;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqCashListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class CashListLoader extends BaseSupportLoader {
    private CashRepository repository;
    private ReqCashListBean request;

    public CashListLoader(Context context, ReqCashListBean request) {
        super(context);
        repository = new CashRepository(context.getApplicationContext());
        // The request is stored once and reused unchanged on every load, because no setter exists.
        // A different filter or page therefore needs a new loader with a new request bean.
        this.request = request;
    }

    @Override
    public Object loadInBackground() {
        return fetchCashList();
    }

    public NetListBeanWrapper<CashVerifyBean> fetchCashList() {
        NetListBeanWrapper<CashVerifyBean> responseWrapper;

        try {
            responseWrapper = repository.getCashList(request);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            responseWrapper = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            responseWrapper = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // This also covers failures while building the call. For example, a null request makes
            // getCashList throw NullPointerException, which ends here with the default message.
            e.printStackTrace();
            responseWrapper = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return responseWrapper;
    }

}
