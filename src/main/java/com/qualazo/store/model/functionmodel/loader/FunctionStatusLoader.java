/*
 * Sends one function-status update as a loader's background work, using the id and status body
 * fixed at construction. Any Exception from the request becomes a NetBaseWrapper flagged as an
 * error, with a localized message chosen by exception type, instead of propagating.
 */
package com.qualazo.store.model.functionmodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.functionmodel.FunctionModuleRepository;
import com.qualazo.store.model.functionmodel.data.ReqFuncStatusBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class FunctionStatusLoader extends BaseSupportLoader {

    private FunctionModuleRepository repository;
    /**
     * The id and body are kept as given and sent unchanged on every load, and no setter exists, so
     * a different update needs a new loader.
     */
    private ReqFuncStatusBean statusBean;
    private String functionId;

    public FunctionStatusLoader(Context context, String functionId, ReqFuncStatusBean statusBean) {
        super(context);
        this.repository=new FunctionModuleRepository(context.getApplicationContext());
        this.functionId = functionId;
        this.statusBean = statusBean;
    }

    //入口
    public NetBaseWrapper loadStatusUpdate() {
        NetBaseWrapper wrapperBase = null;

        try {
            wrapperBase = repository.updateFunctionStatus(functionId, statusBean);
        } catch (SocketTimeoutException | SocketException e) {
            // Socket failures are caught first because they extend IOException; putting the
            // IOException clause first would not compile.
            e.printStackTrace();
            wrapperBase = new NetBaseWrapper(true, getContext()
                    .getString(R.string.exception_net_timeout));

        } catch (IOException e) {
            e.printStackTrace();
            wrapperBase = new NetBaseWrapper(true, getContext()
                    .getString(R.string.exception_io));

        } catch (Exception e) {
            e.printStackTrace();
            wrapperBase = new NetBaseWrapper(true, getContext()
                    .getString(R.string.exception_default));
        }

        return wrapperBase;

    }

    @Override
    public Object loadInBackground() {
        return loadStatusUpdate();
    }
}
