/*
 * Pairs the settings view with a presenter that loads support info and logs a token out.
 * SettingActivity implements the view and takes the result through showSupportInfo.
 */
package com.qualazo.store.appendplug.mine.setting;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;

/**
 * @Name： 设置
 */
public class SettingContract {

    public interface View extends MvpView<Presenter> {

        void showMessage(String msg);

        void showSupportInfo(SupportInfoBean supportInfoBean);

        void showLoading();

        void hideLoading();

        void showEmpty();
    }


    public interface Presenter extends BundleKeys{

        void loadSupportInfo();
        void logout(String token);

    }
}
