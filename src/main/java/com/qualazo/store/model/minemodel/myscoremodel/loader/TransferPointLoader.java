/*
 * Sends one point transfer for the request given at construction on a loader's background thread
 * and returns a NetBaseWrapper. On success the result is whatever checkResponseBase returns. On
 * failure it is a NetBeanWrapper with a localized message, which can be assigned here because
 * NetBeanWrapper is a subtype of NetBaseWrapper.
 */
package com.qualazo.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.MyScoreRepository;
import com.qualazo.store.model.minemodel.myscoremodel.data.ReqTransferPoint;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class TransferPointLoader extends BaseSupportLoader {

    private MyScoreRepository repository;
    private ReqTransferPoint point;

    public TransferPointLoader(Context context, ReqTransferPoint point) {
        super(context);
        repository = new MyScoreRepository(context.getApplicationContext());
        // The transfer request is fixed for this loader, and every run of loadInBackground posts
        // it again.
        this.point = point;
    }

    @Override
    public Object loadInBackground() {
        return loadTransferPoint();
    }

    public NetBaseWrapper loadTransferPoint() {

        NetBaseWrapper bean;

        try {
            bean = repository.transferPoint(point);

        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            // Socket timeouts and socket errors share one message and are caught ahead of
            // IOException, their superclass.
            bean = new NetBeanWrapper<>(true,
                    getContext().getString(R.string.exception_net_timeout));

        } catch (IOException e) {

            e.printStackTrace();
            bean = new NetBeanWrapper<>(true,
                    getContext().getString(R.string.exception_io));

        } catch (Exception e) {

            e.printStackTrace();
            bean = new NetBeanWrapper<>(true,
                    getContext().getString(R.string.exception_default));
        }

        return bean;
    }
}
