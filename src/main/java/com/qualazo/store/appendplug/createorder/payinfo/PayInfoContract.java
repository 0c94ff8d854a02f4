/*
 * Declares both sides of the pay-info screen. The presenter drives PayInfoView to show loading
 * states, pre-pay details, errors and the payment result, and PayInfoPresenter takes the pre-pay
 * and pay requests.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.paymodel.data.PrePayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;
import com.qualazo.store.model.paymodel.data.ReqPrePayInfo;

public interface PayInfoContract {
    interface PayInfoView extends MvpView<PayInfoPresenter> {
        void showPrePayInfo(PrePayInfoBean prePayInfoBean);

        void showToast(int resId);

        /**
         * The presenter passes true when a request's loader is created and false when its result
         * arrives; showPrePayLoading follows the same pattern.
         */
        void showPayLoading(boolean ret);

        void showPrePayLoading(boolean ret);

        void showError(String err);

        void showNoData();

        void hideRefresh();

        void onAuthCodeInvalid();

        void hideContent() ;

        void showPayResult(ReqPay reqPay);

    }

    interface PayInfoPresenter extends BundleKeys {
        void requestPrePayInfo(ReqPrePayInfo reqData);
        void requestPay(ReqPay reqData);
    }
}
