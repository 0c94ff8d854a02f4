/*
 * Logs in with the ReqUserBean given at construction by calling the repository's login on a
 * background thread. loadInBackground delegates to fetch, which returns the repository's
 * LoginResponse wrapper, or a new one built with true and a localized message chosen by exception
 * kind: socket timeout or socket error, other I/O error, or any other exception.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Logs a user in in the background.
 */
public class UserProfileLoader extends BaseSupportLoader {

    private LoginRepository repository;
    private ReqUserBean request;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public UserProfileLoader(Context context, ReqUserBean bean) {
        super(context);
        // The repository is built from the application context, so it does not keep the context
        // passed in.
        repository = new LoginRepository(context.getApplicationContext());
        request = bean;
    }

    public NetBeanWrapper<LoginResponse> fetch() {
        NetBeanWrapper<LoginResponse> result;
        try {
            result = repository.login(request);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<LoginResponse>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<LoginResponse>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<LoginResponse>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
