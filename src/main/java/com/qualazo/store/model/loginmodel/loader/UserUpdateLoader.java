/*
 * Sends the ReqUserBean given at construction to the repository's verifyCodeLogin on a background
 * thread and returns a wrapper typed with ReqUserBean. loadInBackground delegates to fetch, which
 * replaces any socket, I/O or other exception with a wrapper of the same type carrying true and a
 * localized message.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Sends a user request and loads the returned user in the background.
 */
public class UserUpdateLoader extends BaseSupportLoader {

    private LoginRepository repository;
    /**
     * Held from construction and passed on each load; the result wrapper uses the same bean type
     * as this request.
     */
    private ReqUserBean request;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public UserUpdateLoader(Context context, ReqUserBean bean) {
        super(context);
        repository = new LoginRepository(context.getApplicationContext());
        request = bean;
    }

    public NetBeanWrapper<ReqUserBean> fetch() {
        NetBeanWrapper<ReqUserBean> result;
        // Socket exceptions must precede IOException, their superclass, or the compiler rejects
        // them.
        try {
            result = repository.verifyCodeLogin(request);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<ReqUserBean>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<ReqUserBean>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<ReqUserBean>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
