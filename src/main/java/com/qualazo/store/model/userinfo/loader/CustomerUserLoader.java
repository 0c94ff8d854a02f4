/*
 * Loads one customer record for a given user id through the user repository and never lets an
 * exception escape: each failure becomes an error wrapper that carries a localized message chosen
 * by exception type.
 */
package com.qualazo.store.model.userinfo.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.userinfo.UserRepository;
import com.qualazo.store.model.userinfo.data.CustomerUser;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class CustomerUserLoader extends BaseSupportLoader {
    private UserRepository repository;
    private String userId;
    public CustomerUserLoader(Context context, String userId) {
        super(context);
        // The repository receives the application context, so it does not hold on to the caller's
        // context.
        repository = new UserRepository(context.getApplicationContext());
        this.userId = userId;
    }

    @Override
    public Object loadInBackground() {
        return loadCustomerUser();
    }

    public NetBeanWrapper<CustomerUser> loadCustomerUser() {
        NetBeanWrapper<CustomerUser> result;
        try {
            result = repository.getCustomerUser(userId);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        }catch (IOException e){
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e){
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
