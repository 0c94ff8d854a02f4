/*
 * Queries a payment's status inside a loader. loadInBackground calls fetchPayStatus, which asks
 * PayRepositoryImpl using the id and type given to the constructor. Any exception becomes a
 * NetBaseWrapper that holds a localized message.
 */
package com.qualazo.store.model.paymodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.paymodel.PayRepositoryImpl;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class PayStatusLoader extends BaseSupportLoader {
    private PayRepositoryImpl repository;
    private String type;
    private String id;

    public PayStatusLoader(Context context, String id, String type) {
        super(context);
        this.repository = new PayRepositoryImpl(context.getApplicationContext());
        this.type = type;
        this.id = id;
    }

    @Override
    public Object loadInBackground() {
        return fetchPayStatus();
    }

    public NetBaseWrapper fetchPayStatus() {
        NetBaseWrapper bean;
        try {
            bean = repository.getPayStatus(id, type);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            bean = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            bean = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            e.printStackTrace();
            bean = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return bean;
    }
}
