/*
 * Declares the withdraw screen's contract. The presenter loads account cash info and submits a
 * withdrawal, and the view has a separate loading flag and result callback for each of those two
 * requests.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.cashverify.data.CashInfoBean;
import com.qualazo.store.model.cashverify.data.CreateCashInfoBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;

public interface WithdrawContract {
    interface View extends MvpView<Presenter> {
        void showEmptyView();

        void showError(String error);

        void showErrorCode(int code);

        /**
         * setInfoLoading covers the cash-info request and setCreateLoading the withdrawal request;
         * WithdrawPresenter turns each one on and then off.
         */
        void setInfoLoading(boolean isLoading);

        void showCashInfo(CashInfoBean list);
        void setLoading(boolean isLoading);
        void setCreateLoading(boolean isLoading);
        void showCreateResult(CreateCashInfoBean list);
    }

    interface Presenter extends BundleKeys {
        void loadCashInfo();
        void createWithdraw(ReqCreateWithdrawBean createWithdraw);
    }

}
