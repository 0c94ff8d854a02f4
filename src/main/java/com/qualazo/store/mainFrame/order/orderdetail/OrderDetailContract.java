/*
 * Pairs the order-detail view with its presenter: the view reports loading state, detail data,
 * toasts and errors, while the presenter loads one order by id.
 */
package com.qualazo.store.mainFrame.order.orderdetail;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;

public interface OrderDetailContract {
    interface View extends MvpView<Presenter> {
        void setRefreshing(boolean refresh);

        void showOrderDetail(OrderOfflineDetailBean bean);

        void showToast(int resId);

        void showError(String error);

    }

    interface Presenter extends BundleKeys {
        void loadDetail(String orderId);
    }
}
