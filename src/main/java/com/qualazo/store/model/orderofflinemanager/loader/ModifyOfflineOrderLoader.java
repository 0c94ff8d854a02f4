/*
 * Sends a status change for one offline order. The id and body are stored at construction and
 * passed to OfflineOrderRepository when loadInBackground calls load. Every failure is turned into
 * a NetBaseWrapper built with true and a localized message, so no exception reaches the loader's
 * consumer.
 */
package com.qualazo.store.model.orderofflinemanager.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.orderofflinemanager.OfflineOrderRepository;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * modify offline order status
 */

public class ModifyOfflineOrderLoader extends BaseSupportLoader {

    private OfflineOrderRepository repository;
    private String orderId;
    private ReqModifyOfflineOrder modifyRequest;

    public ModifyOfflineOrderLoader(Context context, String id, ReqModifyOfflineOrder body) {
        super(context);
        // The application context is passed on instead of the caller's context; id and body are
        // kept unchecked until load runs.
        this.repository = new OfflineOrderRepository(context.getApplicationContext());
        this.orderId = id;
        this.modifyRequest = body;
    }

    @Override
    public Object loadInBackground() {
        return load();
    }

    /**
     * 修改订单状态
     */
    public NetBaseWrapper load() {
        NetBaseWrapper response;
        try {
            response = repository.updateOfflineOrderStatus(orderId,modifyRequest);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            //Fail for connection
            response = new NetBaseWrapper(true,getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e){
            e.printStackTrace();
            response = new NetBaseWrapper(true,getContext().getString(R.string.exception_io));
        }catch (Exception e){
            // The final catch-all covers runtime errors, such as a null id or body surfacing
            // inside the call.
            e.printStackTrace();
            response = new NetBaseWrapper(true,getContext().getString(R.string.exception_default));
        }
        return response;
    }
}
