/*
 * Sends a logout for the token given at construction on a background thread and returns the
 * repository's result wrapper. loadInBackground delegates to fetch, and fetch turns socket errors,
 * other I/O errors and any other exception into a wrapper built with true and a localized message
 * instead of throwing.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Logs the current user out in the background.
 */
public class LogoutLoader extends BaseSupportLoader {

    private LoginRepository repository;
    /**
     * Stored as given and passed unchanged to logout on each load.
     */
    private String token;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public LogoutLoader(Context context, String token) {
        super(context);
        repository = new LoginRepository(context.getApplicationContext());
        this.token = token;
    }

    public NetBaseWrapper fetch() {
        NetBaseWrapper result;
        try {
            result = repository.logout(token);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            // NetBeanWrapper is a subtype of NetBaseWrapper, so it fits the declared result type
            // of fetch.
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
