/*
 * Couples the collection QR-code screen to its presenter: loadQRCode drives the loading indicator
 * and then one of showQRCode, showError or a string-resource showToast.
 */
package com.qualazo.store.appendplug.qrcode;

import com.qualazo.store.base.MvpView;

/**
 * 收款二维码的V层和P层.
 */
public interface QRCodeContract {

    interface QRCodeView extends MvpView<QRCodePresenter> {

        void showLoading(boolean flag);

        void showQRCode(String qrCode);

        void showError(String errorString);

        void showToast(int resId);
    }

    interface QRCodePresenter {
        /**
         * 加载门店的收款二维码.
         */
        void loadQRCode();
    }
}
