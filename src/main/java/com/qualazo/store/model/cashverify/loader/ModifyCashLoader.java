/*
 * Changes the status of one withdrawal record in loader background work. loadInBackground calls
 * modifyCashStatus, which sends the record's id and the stored request through
 * CashRepository.modifyCashStatus. On success, the record object is attached to the response.
 * Exceptions become a NetBeanWrapper built from true and a localized message.
 */
package com.qualazo.store.model.cashverify.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.cashverify.CashRepository;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ModifyCashLoader extends BaseSupportLoader {
    private CashRepository repository;
    private ReqModifyCashBean request;
    /**
     * This is the record whose status changes. Its id selects the URL, and the same object is
     * attached to a successful response.
     */
    private CashVerifyBean cashVerify;

    public ModifyCashLoader(Context context, CashVerifyBean cashVerify, ReqModifyCashBean request) {
        super(context);
        repository = new CashRepository(context.getApplicationContext());
        this.request = request;
        this.cashVerify = cashVerify;
    }

    @Override
    public Object loadInBackground() {
        return modifyCashStatus();
    }

    public NetBaseWrapper modifyCashStatus() {
        NetBaseWrapper responseWrapper;

        try {
            responseWrapper = repository.modifyCashStatus(cashVerify.getId(), request);
            // Only responses that come back from the repository carry the record; the wrappers
            // built in the catch blocks below do not.
            responseWrapper.setExtraObj(cashVerify);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // The failure wrappers are NetBeanWrapper instances held in a NetBaseWrapper variable,
            // which compiles because the former is assignable to the latter.
            responseWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            responseWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // A null cashVerify, or a null response from the repository reaching setExtraObj,
            // throws NullPointerException and ends here with the default message.
            e.printStackTrace();
            responseWrapper = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return responseWrapper;
    }

}
