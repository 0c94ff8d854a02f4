/*
 * Pairs the order screen's view, which reports that loading finished and opens order creation,
 * with a presenter that adds nothing beyond BundleKeys.
 */
package com.qualazo.store.mainFrame.order;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;

/**
 * 下单界面的 View 与 Presenter 约定
 *  */
public interface MakeOrderContract {
    interface MakeOrderView extends MvpView<MakeOrderPresenter>{

        void onLoadingFinished();

        void openCreateOrder();
    }

    interface MakeOrderPresenter extends BundleKeys {
    }
}
