/*
 * Pairs a presenter that loads one user's data from a ReqUserBean with a view that shows loading
 * and errors, and learns through onUserSaved that the user has been stored.
 */
package com.qualazo.store.appendplug.login;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;

public interface UserDataContract {

    interface UserDataPresenter extends BundleKeys {
        void loadUserData(ReqUserBean userBean);
    }

    interface UserDataView extends MvpView<UserDataPresenter> {
        void showError(String errMsg);
        void showToast(int resId);
        void setLoading(boolean loading);
        void onUserSaved();
        void onDataLoaded();
    }
}
