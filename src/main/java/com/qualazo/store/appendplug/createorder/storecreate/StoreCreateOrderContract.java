/*
 * Defines the two sides of the order form. The view exposes form, dialog, progress and navigation
 * actions that the presenter can drive. The presenter offers a single call, generateOrder, which
 * submits an order.
 */
package com.qualazo.store.appendplug.createorder.storecreate;

import com.qualazo.store.base.MvpPresenter;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;

public interface StoreCreateOrderContract {

    interface View extends MvpView<Presenter> {

        void showProgress( boolean show);
        void navigateToCategory();
        void openPayInfo( OrderOfflineDetailBean detailBean);
        void showError( String errMsg);
        void showToast( int msgRes);
        boolean validateInput();
        void confirmClear();
        void clearForm();
        void showOrder( ReqGenerateOfflineOrder order);
    }

    interface Presenter extends MvpPresenter {
        void generateOrder( ReqGenerateOfflineOrder order);
    }
}
