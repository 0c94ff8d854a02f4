/*
 * Declares the interfaces linking the mine screen to its presenter: the presenter starts loads for
 * support info and user info, and the view receives each result, an error text, or a signal to
 * hide loading.
 */
package com.qualazo.store.mainFrame.mine;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;

public class MineContract {

    public interface MineView extends MvpView<MinePresenter> {
        void showUserInfo(UserInfoBean userInfo);

        void showSupportInfo(SupportInfoBean supportInfo);

        void hideLoading();

        void showError(String allErrMSg);

        void onFragmentInvisible();
    }

    public interface MinePresenter extends BundleKeys{
        void loadSupportInfo();

        void loadUserInfo(String accountType);
    }
}
