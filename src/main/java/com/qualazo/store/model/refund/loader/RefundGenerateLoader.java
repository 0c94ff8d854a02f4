/*
 * Submits a new refund request from a loader thread; execute forwards the stored request to
 * generateRefund and returns its NetBaseWrapper, or builds one with true and a resource message
 * when the call throws.
 */
package com.qualazo.store.model.refund.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.refund.RefundRepositoryImpl;
import com.qualazo.store.model.refund.data.ReqGenerateRefund;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RefundGenerateLoader extends BaseSupportLoader {

    private RefundRepositoryImpl repository;
    private ReqGenerateRefund request;

    @Override
    public Object loadInBackground() {
        return execute();
    }

    public RefundGenerateLoader(Context context, ReqGenerateRefund request) {
        super(context);
        repository = new RefundRepositoryImpl(context.getApplicationContext());
        // The request object is stored by reference and read only when the load runs.
        this.request = request;
    }

    public NetBaseWrapper execute() {
        NetBaseWrapper netBase;
        try {
            netBase = repository.generateRefund(request);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            netBase = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            netBase = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            netBase = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return netBase;
    }
}
