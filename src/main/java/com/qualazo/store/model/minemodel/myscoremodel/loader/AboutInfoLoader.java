/*
 * Fetches the about info on a loader's background thread and turns every Exception from the
 * repository into a NetBeanWrapper built with true and a localized message, so the caller always
 * gets a wrapper back. The message is picked by exception type.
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

public class AboutInfoLoader extends BaseSupportLoader {

    private MyScoreRepository repository;

    public AboutInfoLoader(Context context) {
        super(context);
        // The repository gets the application context rather than the caller's context, which may
        // be an Activity.
        repository = new MyScoreRepository(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        // The result comes back as Object, so the receiver must cast it to
        // NetBeanWrapper<SupportInfoBean>.
        return loadAboutInfo();
    }

    public NetBeanWrapper<SupportInfoBean> loadAboutInfo() {

        NetBeanWrapper<SupportInfoBean> infoBean;

        try {
            infoBean = repository.getAboutInfo();

        } catch (SocketTimeoutException | SocketException e) {
            // Timeout and socket errors are caught before IOException because both are IOException
            // subclasses; in the reverse order the later catch would be unreachable and would not
            // compile.
            e.printStackTrace();
            infoBean = new NetBeanWrapper<SupportInfoBean>(true,
                    getContext().getString(R.string.exception_net_timeout));

        } catch (IOException e) {

            e.printStackTrace();
            infoBean = new NetBeanWrapper<SupportInfoBean>(true,
                    getContext().getString(R.string.exception_io));

        } catch (Exception e) {

            e.printStackTrace();
            infoBean = new NetBeanWrapper<SupportInfoBean>(true,
                    getContext().getString(R.string.exception_default));
        }

        return infoBean;
    }
}
