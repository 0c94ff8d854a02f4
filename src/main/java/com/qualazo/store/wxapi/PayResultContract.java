/*
 * Pairs the payment-result screen's View, which shows errors and toasts, with a Presenter that
 * loads status for a transaction ID.
 */
package com.qualazo.store.wxapi;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;

public class PayResultContract {
  public interface View extends MvpView<Presenter> {
        void showError(String msg);

        void showToast(int resId);
  }

    public interface Presenter extends BundleKeys {
        void loadData(String transId,String status);
    }

}
