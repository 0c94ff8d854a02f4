/*
 * Loads one refund's details in the background through the repository and turns any Exception into
 * a NetBeanWrapper with an error message taken from string resources, so the result is a wrapper
 * rather than a thrown Exception.
 */
package com.qualazo.store.model.refund.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.refund.RefundRepositoryImpl;
import com.qualazo.store.model.refund.data.RefundDetailBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RefundDetailLoader extends BaseSupportLoader {

    private RefundRepositoryImpl repository;
    /**
     * The refund ID is passed unchanged to getRefundDetail; a null ID is not checked here.
     */
    private String refundId;

    @Override
    public Object loadInBackground() {
        return execute();
    }

    public RefundDetailLoader(Context context, String refundId) {
        super(context);
        repository = new RefundRepositoryImpl(context.getApplicationContext());
        this.refundId = refundId;
    }

    public NetBeanWrapper<RefundDetailBean> execute() {
        NetBeanWrapper<RefundDetailBean> netBean;
        try {
            netBean = repository.getRefundDetail(refundId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            netBean = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            netBean = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            netBean = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return netBean;
    }
}
