/*
 * Fetches UserInfoBean data for the given type through the repository on a background thread and
 * returns it wrapped. loadInBackground delegates to fetch; fetch lets no Exception out, mapping
 * socket errors, other I/O errors and anything else to a typed wrapper with true and a localized
 * message.
 */
package com.qualazo.store.model.loginmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.LoginRepository;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * Loads the user info for an account in the background.
 */
public class UserInfoLoader extends BaseSupportLoader {

    private LoginRepository repository;
    /**
     * Passed unchanged to fetchUserInfo on each load.
     */
    private String type;

    @Override
    public Object loadInBackground() {
        return fetch();
    }

    public UserInfoLoader(Context context, String type) {
        super(context);
        repository = new LoginRepository(context.getApplicationContext());
        this.type = type;
    }

    public NetBeanWrapper<UserInfoBean> fetch() {
        NetBeanWrapper<UserInfoBean> result;
        // Socket exceptions come first since they subclass IOException; placed after the broader
        // catch they would be unreachable and fail to compile.
        try {
            result = repository.fetchUserInfo(type);
        } catch (SocketTimeoutException | SocketException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<UserInfoBean>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException ex) {
            ex.printStackTrace();
            result = new NetBeanWrapper<UserInfoBean>(true, getContext().getString(R.string.exception_io));
        }catch (Exception e) {
            e.printStackTrace();
            result = new NetBeanWrapper<UserInfoBean>(true, getContext().getString(R.string.exception_default));
        }
        return result;
    }
}
