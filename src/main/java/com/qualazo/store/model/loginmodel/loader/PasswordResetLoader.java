/*
 * Sends a password request for an account, identified by a type and a login, through the
 * repository on a background thread. The constructor stores the three values with a repository
 * built from the application context. loadInBackground delegates to fetch, which passes them on
 * and returns the repository's wrapper or an error wrapper.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Sends a password request for an account in the background.
 */
public class PasswordResetLoader extends BaseSupportLoader {

    private LoginRepository repository;
    private ReqPasswordBean request;
    private String login;
    private String type;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    /**
     * Parameters arrive as type then login, and fetch passes them to resetPassword in that same
     * order.
     */
    public PasswordResetLoader(Context context, String type, String login,ReqPasswordBean bean) {
        super(context);
        repository = new LoginRepository(context.getApplicationContext());
        request = bean;
        this.type = type;
        this.login = login;
    }

    /**
     * Sends type, login and request together to resetPassword. Any Exception becomes a
     * wrapper with true and a localized message.
     */
    public NetBaseWrapper fetch() {
        NetBaseWrapper result;
        // Socket exceptions are listed before IOException because they subclass it; with the order
        // swapped the compiler rejects the narrower catch.
        try {
            result = repository.resetPassword(type, login, request);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            // Runtime exceptions also end here; Errors are not caught and still propagate.
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
