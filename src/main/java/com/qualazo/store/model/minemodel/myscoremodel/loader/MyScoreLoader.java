/*
 * Loads the point data for the account behind the stored token on a background thread, mapping
 * each exception class to a localized error wrapper instead of throwing it.
 */
package com.qualazo.store.model.minemodel.myscoremodel.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.MyScoreRepository;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class MyScoreLoader extends BaseSupportLoader {

    private MyScoreRepository repository;

    public MyScoreLoader(Context context) {
        super(context);
        repository = new MyScoreRepository(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        // Returned as Object; the receiver casts it to NetBeanWrapper<MyScoreBean>.
        return loadMyScore();
    }

    public NetBeanWrapper<MyScoreBean> loadMyScore() {

        NetBeanWrapper<MyScoreBean> bean;

        try {
            bean = repository.getMyScore();

        } catch (SocketTimeoutException | SocketException e) {
            // SocketTimeoutException and SocketException share the timeout message; other
            // IOExceptions get the general IO message, and any other Exception gets the default
            // one.
            e.printStackTrace();
            bean = new NetBeanWrapper<MyScoreBean>(true,
                    getContext().getString(R.string.exception_net_timeout));

        } catch (IOException e) {

            e.printStackTrace();
            bean = new NetBeanWrapper<MyScoreBean>(true,
                    getContext().getString(R.string.exception_io));

        } catch (Exception e) {

            // Catching Exception also covers RuntimeException, so an unexpected error inside the
            // repository still yields a result instead of escaping from the loader's thread.
            e.printStackTrace();
            bean = new NetBeanWrapper<MyScoreBean>(true,
                    getContext().getString(R.string.exception_default));
        }

        return bean;
    }
}
