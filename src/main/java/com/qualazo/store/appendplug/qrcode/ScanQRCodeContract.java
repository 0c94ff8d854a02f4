/*
 * Couples the scan screen to its presenter: loadCustomer takes the scanned code, and the view
 * receives the matched CustomerUser, an error text or a string-resource toast.
 */
package com.qualazo.store.appendplug.qrcode;

import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.userinfo.data.CustomerUser;

/**
 * 扫描二维码的V层和P层.
 */
public interface ScanQRCodeContract {

    interface ScanView extends MvpView<ScanPresenter> {

        void showError(String errorString);

        void showToast(int resId);

        void showUserInfo(CustomerUser userInfo);
    }

    interface ScanPresenter {
        /**
         * 根据扫描内容(base64编码后)查询顾客.
         */
        void loadCustomer(String code);
    }
}
