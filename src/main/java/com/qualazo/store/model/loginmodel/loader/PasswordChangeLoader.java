/*
 * Sends the password request given at construction through the repository's changePassword on a
 * background thread. loadInBackground delegates to fetch, which returns the repository's wrapper
 * or, on failure, a plain NetBaseWrapper with true and a message picked by exception kind: socket
 * timeouts and socket errors, then other I/O errors, then anything else.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Sends a password request for the current user in the background.
 */
public class PasswordChangeLoader extends BaseSupportLoader {

    private LoginRepository repository;
    private ReqPasswordBean request;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public PasswordChangeLoader(Context context, ReqPasswordBean bean) {
        super(context);
        ((MyApplication)context.getApplicationContext()).getCurrentUser().getToken();
        // The preceding cast assumes the application context is a MyApplication and that
        // getCurrentUser returns non-null; otherwise construction throws before the repository is
        // made.
        repository = new LoginRepository(context.getApplicationContext());
        request = bean;
    }

    public NetBaseWrapper fetch() {
        NetBaseWrapper result;
        try {
            result = repository.changePassword(request);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
