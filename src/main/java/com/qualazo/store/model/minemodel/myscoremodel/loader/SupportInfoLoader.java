/*
 * Fetches support info without a token on a loader's background thread. Any exception is converted
 * into a NetBeanWrapper holding a localized message, so the loader delivers a wrapper whether the
 * request succeeded or failed.
 */
package com.qualazo.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.MyScoreRepository;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class SupportInfoLoader extends BaseSupportLoader {

    private MyScoreRepository repository;

    public SupportInfoLoader(Context context){
        super(context);
        repository = new MyScoreRepository(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        // The Object result is a NetBeanWrapper<SupportInfoBean> on both success and failure.
        return loadSupportInfo();
    }

    public NetBeanWrapper<SupportInfoBean> loadSupportInfo() {

        NetBeanWrapper<SupportInfoBean> infoBean;

        try {
            infoBean = repository.getSupportInfo();

        } catch (SocketTimeoutException | SocketException e) {
            // Both socket exception types are subclasses of IOException and must be listed before
            // it; otherwise the later catch would be unreachable and would fail to compile.
            e.printStackTrace();
            infoBean = new NetBeanWrapper<SupportInfoBean>(true,
                    getContext().getString(R.string.exception_net_timeout));

        } catch (IOException e) {

            e.printStackTrace();
            infoBean = new NetBeanWrapper<SupportInfoBean>(true,
                    getContext().getString(R.string.exception_io));

        } catch (Exception e) {

            // Anything outside IOException, such as a RuntimeException, lands here and gets the
            // default message.
            e.printStackTrace();
            infoBean = new NetBeanWrapper<SupportInfoBean>(true,
                    getContext().getString(R.string.exception_default));
        }

        return infoBean;
    }

}
