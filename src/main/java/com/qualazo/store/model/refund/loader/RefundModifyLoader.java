/*
 * Modifies an existing refund in the background: the refund ID and the change request are kept
 * separately and passed together to modifyRefund, which sends the ID apart from the wrapped body.
 * execute returns the repository's NetBaseWrapper or an error wrapper built from a string
 * resource.
 */
package com.qualazo.store.model.refund.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.refund.RefundRepositoryImpl;
import com.qualazo.store.model.refund.data.ReqModifyRefund;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RefundModifyLoader extends BaseSupportLoader {

    private RefundRepositoryImpl repository;
    private String refundId;
    private ReqModifyRefund modifyRequest;

    @Override
    public Object loadInBackground() {
        return execute();
    }

    public RefundModifyLoader(Context context, String refundId, ReqModifyRefund modifyRequest) {
        super(context);
        // The application context keeps the repository from being tied to the lifetime of the
        // caller's context.
        repository = new RefundRepositoryImpl(context.getApplicationContext());
        this.refundId = refundId;
        this.modifyRequest = modifyRequest;
    }

    public NetBaseWrapper execute() {
        NetBaseWrapper netBase;
        try {
            netBase = repository.modifyRefund(refundId, modifyRequest);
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
