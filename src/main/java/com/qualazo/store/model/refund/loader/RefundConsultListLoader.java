/*
 * Fetches one page of consultation entries for a refund on a loader thread, returning the typed
 * list wrapper from execute through the untyped loadInBackground. Failures never escape as
 * Exceptions: each is logged with printStackTrace and replaced by a NetListBeanWrapper carrying an
 * error message.
 */
package com.qualazo.store.model.refund.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.refund.RefundRepositoryImpl;
import com.qualazo.store.model.refund.data.RefundConsultBean;
import com.qualazo.store.model.refund.data.ReqRefundConsults;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RefundConsultListLoader extends BaseSupportLoader {

    private RefundRepositoryImpl repository;
    private ReqRefundConsults request;

    @Override
    public Object loadInBackground() {
        return execute();
    }

    public RefundConsultListLoader(Context context, ReqRefundConsults request) {
        super(context);
        repository = new RefundRepositoryImpl(context.getApplicationContext());
        this.request = request;
    }

    public NetListBeanWrapper<RefundConsultBean> execute() {
        NetListBeanWrapper<RefundConsultBean> netListBean;
        try {
            netListBean = repository.getRefundConsults(request);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            netListBean = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            // Any IOException that is not a socket error gets the I/O message; runtime failures
            // fall to the default message below.
            e.printStackTrace();
            netListBean = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            netListBean = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return netListBean;
    }
}
