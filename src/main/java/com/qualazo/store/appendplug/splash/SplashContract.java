/*
 * Pairs the splash view and presenter interfaces: the view receives the loaded user, errors and
 * toasts, and the presenter only needs to be started.
 */
package com.qualazo.store.appendplug.splash;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.loginmodel.data.LoginResponse;

public class SplashContract{
    interface SplashViewApi extends MvpView<SplashPresenterApi> {
        void showLoginData(LoginResponse loginResponse);

        void showError(String s);

        void showToast(int resId);
    }

    interface SplashPresenterApi extends BundleKeys {
        void start();
    }
}
