/*
 * Loads the carrier list on a background loader thread. It takes no input besides the token the
 * repository adds itself. fetchResult calls getShipCompanies and turns socket, other I/O and any
 * other failures into a NetListBeanWrapper with the matching localized message.
 */
package com.qualazo.store.model.ordermanager.loaders;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.OrderManagerRepository;
import com.qualazo.store.model.ordermanager.data.ShipCompBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 物流公司列表
 */

public class ShipCompanyListLoader extends BaseSupportLoader {
    private OrderManagerRepository repository;

    public ShipCompanyListLoader(Context context) {
        super(context);
        // The application context lets the repository avoid referring to a short-lived Activity.
        repository = new OrderManagerRepository(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        return fetchResult();
    }

    public NetListBeanWrapper<ShipCompBean> fetchResult() {
        try {
            return repository.getShipCompanies();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            return new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            return new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Any remaining exception still gives a wrapper, here with the default message.
            e.printStackTrace();
            return new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
    }
}
