/*
 * Loads one shipment's detail by shipId on a background loader thread. fetchResult calls the
 * repository's blocking getShipDetail. Failures come back as a NetBeanWrapper carrying a localized
 * message: one for socket timeouts or socket errors, one for other I/O errors and a default for
 * the rest.
 */
package com.qualazo.store.model.ordermanager.loaders;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.ordermanager.OrderManagerRepository;
import com.qualazo.store.model.ordermanager.data.ShipBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 运单详情
 */

public class ShipDetailLoader extends BaseSupportLoader {
    private OrderManagerRepository repository;
    private String shipId;

    public ShipDetailLoader(Context context, String shipId) {
        super(context);
        // Uses the application context so the repository does not keep the caller's Activity
        // reachable.
        repository = new OrderManagerRepository(context.getApplicationContext());
        this.shipId = shipId;
    }

    @Override
    public Object loadInBackground() {
        return fetchResult();
    }

    public NetBeanWrapper<ShipBean> fetchResult() {
        try {
            // shipId is passed as stored. Its validity is checked only by the server's response.
            return repository.getShipDetail(shipId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Non-I/O exceptions are caught as well, so the loader returns a wrapper instead of an
            // exception.
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
    }
}
