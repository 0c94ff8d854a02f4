/*
 * Pairs the recharge screen's view and presenter interfaces. The presenter starts the user-info
 * and payment loads. The view receives refresh and progress states, user info, pay info with the
 * ReqPay it came from, and toast or error messages.
 */
package com.qualazo.store.appendplug.mine.recharge;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;
import com.qualazo.store.model.paymodel.data.PayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;

public class RechargePayContract {
    public interface View extends MvpView<Presenter> {
        void showRefreshing(boolean B);
        void showProgress(boolean b);
        void onEmptyData();

        void showUserInfo(UserInfoBean data);

        void showPayInfo(PayInfoBean data, ReqPay reqPay);

        void showToast(int resId);
        void showError(String msg);

    }

    public interface Presenter extends BundleKeys {
        void loadUserInfo();

        void requestPay(ReqPay reqPay);

    }
}
