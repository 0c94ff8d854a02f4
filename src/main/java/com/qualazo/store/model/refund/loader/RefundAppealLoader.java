/*
 * Runs a refund appeal off the main thread: loadInBackground delegates to execute, which calls the
 * repository and converts every Exception into a NetBaseWrapper built with true and an error
 * message from string resources.
 */
package com.qualazo.store.model.refund.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.refund.RefundRepositoryImpl;
import com.qualazo.store.model.refund.data.ReqRefundAppeal;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RefundAppealLoader extends BaseSupportLoader {

    private RefundRepositoryImpl repository;
    private ReqRefundAppeal appeal;

    @Override
    public Object loadInBackground() {
        return execute();
    }

    public RefundAppealLoader(Context context, ReqRefundAppeal request) {
        super(context);
        // The repository gets the application context, so it keeps no reference to a short-lived
        // caller context.
        repository = new RefundRepositoryImpl(context.getApplicationContext());
        appeal = request;
    }

    public NetBaseWrapper execute() {
        NetBaseWrapper netBase;
        try {
            netBase = repository.appealRefund(appeal);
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
