/*
 * Runs the repository's local-user load on a background thread and returns its wrapper, so a
 * caller gets either the repository's result or an error wrapper instead of an exception. The
 * constructor builds the repository from the application context, loadInBackground delegates to
 * fetch, and fetch maps each exception kind to one localized message.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.LoginResponse;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Loads the current user in the background.
 */
public class CurrentUserLoader extends BaseSupportLoader {

    private LoginRepository repository;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public CurrentUserLoader(Context context) {
        super(context);
        repository = new LoginRepository(context.getApplicationContext());
    }

    public NetBeanWrapper<LoginResponse> fetch() {
        NetBeanWrapper<LoginResponse> result;
        // The socket exceptions are caught before IOException because both subclass it; in the
        // reverse order the compiler would reject the later catch as unreachable.
        try {
            result = repository.loadLocalUser();
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<LoginResponse>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<LoginResponse>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            // The final catch also takes runtime exceptions, so fetch returns a wrapper for any
            // Exception.
            result = new NetBeanWrapper<LoginResponse>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
