/*
 * Sends changes to an existing order on a background loader thread and returns the outcome as a
 * NetBaseWrapper. fetchResult passes orderId and the request to the repository's blocking
 * modifyOrder. Socket errors, other I/O errors and any other exception are each turned into an
 * error wrapper with a different localized message.
 */
package com.qualazo.store.model.ordermanager.loaders;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.ordermanager.OrderManagerRepository;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 修改订单
 */

public class ModifyOrderLoader extends BaseSupportLoader {
    private OrderManagerRepository repository;
    private String orderId;
    private ReqModifyOrder modifyRequest;

    public ModifyOrderLoader(Context context, String orderId, ReqModifyOrder modifyRequest) {
        super(context);
        // The application context keeps the repository from holding a reference to the caller's
        // Activity.
        repository = new OrderManagerRepository(context.getApplicationContext());
        this.orderId = orderId;
        this.modifyRequest = modifyRequest;
    }

    @Override
    public Object loadInBackground() {
        return fetchResult();
    }

    /**
     * Only the status wrapper comes back, because the modify call has no payload.
     */
    public NetBaseWrapper fetchResult() {
        try {
            return repository.modifyOrder(orderId, modifyRequest);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            return new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            return new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();

            // Same two-argument form as the other branches; only the message resource differs.
            return new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
    }
}
