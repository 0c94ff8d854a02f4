/*
 * Loads the payment QR code off the main thread and never throws. loadInBackground calls
 * fetchQRCode, which turns any exception into an error wrapper carrying a localized message.
 */
package com.qualazo.store.model.qrcode.loader;

import android.content.Context;

import com.qualazo.store.R;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.qrcode.QRCodeRepository;
import com.qualazo.store.model.qrcode.data.QRCodeBean;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * 收款二维码
 */
public class QRCodeLoader extends BaseSupportLoader {
    private QRCodeRepository repository;

    public QRCodeLoader(Context context) {
        super(context);
        repository = new QRCodeRepository(context.getApplicationContext());
    }

    @Override
    public Object loadInBackground() {
        return fetchQRCode();
    }

    public NetBeanWrapper<QRCodeBean> fetchQRCode() {
        // Both socket exception types extend IOException, so they are caught ahead of the
        // IOException branch to get the timeout message.
        try {
            return repository.getQRCode();
        } catch (SocketTimeoutException | SocketException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_net_timeout));
        } catch (IOException e) {
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_io));
        } catch (Exception e) {
            // Any other exception, including runtime ones, also ends here, so a result object is
            // always returned.
            e.printStackTrace();
            return new NetBeanWrapper<>(true, getContext().getString(R.string.exception_default));
        }
    }
}
