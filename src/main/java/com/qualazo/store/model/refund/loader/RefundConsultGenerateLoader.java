/*
 * Creates a refund consultation entry in the background; execute is public, so it can also be
 * called directly, but it blocks on the network and must then run off the main thread.
 */
package com.qualazo.store.model.refund.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.refund.RefundRepositoryImpl;
import com.qualazo.store.model.refund.data.ReqGenerateRefundConsult;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RefundConsultGenerateLoader extends BaseSupportLoader {

    private RefundRepositoryImpl repository;
    private ReqGenerateRefundConsult request;

    @Override
    public Object loadInBackground() {
        return execute();
    }

    public RefundConsultGenerateLoader(Context context, ReqGenerateRefundConsult request) {
        super(context);
        repository = new RefundRepositoryImpl(context.getApplicationContext());
        this.request = request;
    }

    public NetBaseWrapper execute() {
        NetBaseWrapper netBase;
        try {
            netBase = repository.generateRefundConsult(request);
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
