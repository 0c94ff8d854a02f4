/*
 * Declares the presenter and view pair for loading a user list and support information. The view's
 * list callbacks take no rows and only say whether the list has any, while the error and progress
 * hooks are shared by both loads.
 */
package com.qualazo.store.appendplug.login;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.CombinedCallback;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;

public interface SupportContract {

    interface SupportPresenter extends BundleKeys {
        void loadUserList(ReqUserBean reqUserBean);
        void loadSupportInfo();
    }

    interface SupportView extends CombinedCallback<SupportPresenter> {

        void showSupportInfo(SupportInfoBean supportInfoBean);
        void showError(String errMsg);
        void showToast(int resId);

        void hideProgress();
        void showList();
        void showEmpty();
    }
}
