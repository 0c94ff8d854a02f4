/*
 * Contract between the order detail presenter and its view. The presenter takes order-id requests
 * for detail, modification and the shipping URL. The view receives the detail, the URL, errors,
 * toast resources and loading-state changes, and the detail activity implements it.
 */
package com.qualazo.store.appendplug.ordermanager.managerdetail;

import com.qualazo.store.base.MvpPresenter;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;
import com.qualazo.store.model.ordermanager.data.ShipBean;

public interface OrderManagerDetailContract {

    interface Presenter extends MvpPresenter {

        void loadOrderDetail(String id);

        void modifyOrder(String id, ReqModifyOrder modifyOrder);

        void loadShipUrl(String id);
    }

    interface OrderDetailView extends MvpView<Presenter> {
        /**
         * 展示详情
         */
        void showOrderDetail(OrderDetailBean bean);

        void showShipUrl(ShipBean bean);

        void showError(String message);

        void showToast(int resId);

        void setRefreshing(boolean refreshing);

        void dismissProgress();

        void onShipSuccess();
    }


}
