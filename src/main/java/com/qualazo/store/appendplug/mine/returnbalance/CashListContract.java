/*
 * Defines both sides of the cash-list screen. The presenter takes a filter or a modify request,
 * and answers through view callbacks for a fresh page, an appended page, an error or one changed
 * record.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.LoadingCallback;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqCashListBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;

import java.util.List;

public interface CashListContract {
    interface View extends LoadingCallback<Presenter> {

        void showLoading(boolean isLoading);

        /**
         * Receives the list after a refresh, while onMoreDataLoaded receives later pages;
         * CashListPresenter chooses between them by loader id.
         */
        void onDataLoaded(List<CashVerifyBean> data);
        void onMoreDataLoaded(List<CashVerifyBean> data);
        void showError(String error);
        void showErrorCode(int code);
        void onStatusChanged(CashVerifyBean cashVerify);
    }

    interface Presenter extends BundleKeys {
        void loadCashList(ReqCashListBean filter);

        void loadMoreCashList(ReqCashListBean filter);

        void modifyCash(CashVerifyBean cashVerify, ReqModifyCashBean operateBean);
    }

}
