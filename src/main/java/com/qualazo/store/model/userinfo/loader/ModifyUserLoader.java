/*
 * Sends a user modification request through the user repository on a background load and returns
 * its base result wrapper. When the call throws, it returns a wrapper built from a localized
 * message instead. The request is fixed at construction and reused by every load.
 */
package com.qualazo.store.model.userinfo.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.userinfo.UserRepository;
import com.qualazo.store.model.userinfo.data.ReqModifyUserBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class ModifyUserLoader extends BaseSupportLoader {
    private UserRepository repository;
    private ReqModifyUserBean request;

    /**
     * The repository is bound to the application context rather than to the one passed in.
     */
    public ModifyUserLoader(Context context, ReqModifyUserBean request) {
        super(context);
        repository = new UserRepository(context.getApplicationContext());
        this.request = request;
    }

    @Override
    public Object loadInBackground() {
        // Calling loadModifyUser directly does the same work on whatever thread calls it.
        return loadModifyUser();
    }

    /**
     * Never throws. Each failure is mapped to an error wrapper holding a localized message.
     */
    public NetBaseWrapper loadModifyUser() {
        NetBaseWrapper result;
        try {
            result = repository.modifyUser(request);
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
