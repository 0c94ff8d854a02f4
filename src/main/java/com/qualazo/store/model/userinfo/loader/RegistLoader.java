/*
 * Submits a registration request through the user repository in a background load and returns the
 * base wrapper it produces. When the call throws, a wrapper holding a localized message is
 * returned instead. The request given to the constructor is used for each load.
 */
package com.qualazo.store.model.userinfo.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.userinfo.UserRepository;
import com.qualazo.store.model.userinfo.data.ReqRegistBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class RegistLoader extends BaseSupportLoader {
    private UserRepository repository;
    private ReqRegistBean request;

    /**
     * The repository receives the application context, not the caller's context.
     */
    public RegistLoader(Context context, ReqRegistBean request) {
        super(context);
        repository = new UserRepository(context.getApplicationContext());
        this.request = request;
    }

    @Override
    public Object loadInBackground() {
        // The result is returned as Object, so the receiver must cast it to NetBaseWrapper.
        return loadRegist();
    }

    /**
     * Never throws. Each failure type maps to its own localized error message inside the wrapper.
     */
    public NetBaseWrapper loadRegist() {
        NetBaseWrapper result;
        try {
            result = repository.regist(request);
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e){
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_io));
        }catch (Exception e){
            e.printStackTrace();
            result = new NetBaseWrapper(true, getContext().getString(R.string.exception_default));
        }

        return result;
    }
}
