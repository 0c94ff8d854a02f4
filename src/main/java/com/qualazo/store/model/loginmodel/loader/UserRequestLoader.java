/*
 * Sends the ReqUserBean given at construction to the repository's sendVerifyCode on a background
 * thread and returns the resulting NetBaseWrapper. loadInBackground delegates to fetch, which
 * returns a NetBaseWrapper with true and a localized message in place of any socket, I/O or other
 * exception.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Sends a user request in the background.
 */
public class UserRequestLoader extends BaseSupportLoader {

    private LoginRepository repository;
    private ReqUserBean request;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public UserRequestLoader(Context context, ReqUserBean bean) {
        super(context);
        repository = new LoginRepository(context.getApplicationContext());
        request = bean;
    }

    public NetBaseWrapper fetch() {
        NetBaseWrapper result;
        // Socket exceptions are caught ahead of IOException because they subclass it; the reverse
        // order would not compile.
        try {
            result = repository.sendVerifyCode(request);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            // Last resort for any other Exception, runtime ones included.
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
