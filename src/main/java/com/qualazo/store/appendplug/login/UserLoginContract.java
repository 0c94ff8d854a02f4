/*
 * Pairs a presenter that requests a verify code and checks account availability with its view. The
 * view gets separate callbacks for available, unavailable and unknown accounts, plus shared error
 * and progress hooks.
 */
package com.qualazo.store.appendplug.login;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.CombinedCallback;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;

public interface UserLoginContract {


    interface UserLoginPresenter extends BundleKeys {
        void sendVerifyCode(ReqUserBean userBean);
        void checkAvailability(ReqUserBean bean);
    }

    interface UserLoginView extends CombinedCallback<UserLoginPresenter> {
        void showError(String errMsg);
        void showToast(int resId);
        void hideProgress();
        void onAvailable();
        void onUnavailable();
        void showAccountUnknown();
    }


}
