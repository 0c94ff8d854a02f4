/*
 * Runs the function-module list request as a loader's background work. Any Exception is turned
 * into an error wrapper carrying a localized message, so the loader returns a result object
 * instead of throwing.
 */
package com.qualazo.store.model.functionmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.functionmodel.FunctionModuleRepository;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class FunctionListLoader extends BaseSupportLoader {

    private FunctionModuleRepository repository;

    public FunctionListLoader(Context context) {
        super(context);
        // The application context is passed on, so the repository does not keep a reference to the
        // context given here.
        this.repository = new FunctionModuleRepository(context.getApplicationContext());
    }

    //入口
    public NetListBeanWrapper<FunctionModuleBean> loadFunctionList() {
        NetListBeanWrapper<FunctionModuleBean> wrapper = null;

        try {
            wrapper = repository.listFunctionModules();
        } catch (SocketTimeoutException | SocketException e) {
            // These socket exceptions are subclasses of IOException, so they must be caught before
            // it or the compiler rejects the later clause; both map to the timeout message.
            e.printStackTrace();
            wrapper = new NetListBeanWrapper<>(true, getContext()
                    .getString(R.string.exception_net_timeout));

        } catch (IOException e) {
            e.printStackTrace();
            wrapper = new NetListBeanWrapper<>(true, getContext()
                    .getString(R.string.exception_io));

        } catch (Exception e) {
            // Anything other than an IOException, including runtime exceptions, gets the generic
            // message.
            e.printStackTrace();
            wrapper = new NetListBeanWrapper<>(true, getContext()
                    .getString(R.string.exception_default));
        }

        return wrapper;

    }

    @Override
    public Object loadInBackground() {
        return loadFunctionList();
    }

}
