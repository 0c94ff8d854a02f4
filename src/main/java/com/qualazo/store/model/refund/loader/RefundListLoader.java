/*
 * Fetches a filtered, paged refund list in the background: the request bean carries start and end
 * time, status, keyword, page size and page, which the repository sends as separate arguments. Any
 * Exception becomes a NetListBeanWrapper with an error message instead of propagating.
 */
package com.qualazo.store.model.refund.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.refund.RefundRepositoryImpl;
import com.qualazo.store.model.refund.data.RefundBean;
import com.qualazo.store.model.refund.data.ReqRefundManagerListBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RefundListLoader extends BaseSupportLoader {

    private RefundRepositoryImpl repository;
    private ReqRefundManagerListBean request;

    @Override
    public Object loadInBackground() {
        return execute();
    }

    public RefundListLoader(Context context, ReqRefundManagerListBean requestBean) {
        super(context);
        repository = new RefundRepositoryImpl(context.getApplicationContext());
        // A null bean is accepted here but makes the repository throw NullPointerException, which
        // the last catch turns into the default message.
        request = requestBean;
    }

    public NetListBeanWrapper<RefundBean> execute() {
        NetListBeanWrapper<RefundBean> netListBean;
        try {
            netListBean = repository.getRefundList(request);
        } catch (SocketTimeoutException | SocketException e) {
            // Both socket exceptions extend IOException and so must precede its catch; they map to
            // the timeout message.
            e.printStackTrace();
            netListBean = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            netListBean = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            netListBean = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return netListBean;
    }
}
