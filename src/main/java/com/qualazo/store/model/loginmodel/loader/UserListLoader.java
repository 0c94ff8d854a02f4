/*
 * Queries users for the given ReqUserBean through the repository on a background thread and
 * returns a list wrapper. loadInBackground delegates to fetch, and fetch substitutes a
 * NetListBeanWrapper with true and a localized message for any socket, I/O or other exception.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Loads a list of users in the background.
 */
public class UserListLoader extends BaseSupportLoader {

    private LoginRepository repository;
    /**
     * The same bean reference is used on every load, so changes made to it after construction are
     * seen by later loads.
     */
    private ReqUserBean request;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public UserListLoader(Context context, ReqUserBean bean) {
        super(context);
        repository = new LoginRepository(context.getApplicationContext());
        request = bean;
    }

    public NetListBeanWrapper<ReqUserBean> fetch() {
        NetListBeanWrapper<ReqUserBean> result;
        try {
            result = repository.queryUsers(request);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            // Catches runtime exceptions too; Errors are not caught and still propagate.
            result = new NetListBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
