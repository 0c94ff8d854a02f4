/*
 * Pairs the offline order detail presenter with its view: the presenter fetches one order by id
 * and submits a modification, and the view receives the detail, errors, toasts and the success
 * signal.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.CombinedCallback;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

public class OfflineOrderDetailContract {
    interface Presenter extends BundleKeys {
        /**
         * @param orderId 订单Id
         */
        void loadDetail( String orderId);

        /**
         * Ends in View.onModifySuccess on success, or showError with the server message.
         */
        void modifyOrder(String orderId, ReqModifyOfflineOrder orderManagerBean);
    }

    interface View extends CombinedCallback<OfflineOrderDetailContract.Presenter> {
        /** 显示余额 */
        void showToast(int resId);
        /** 显示订单 */
        void showOrderDetail(OrderOfflineDetailBean orderDetailBean);
        /** 显示错误信息*/
        void showError(String msg);

        /**
         * The presenter calls this first on every loader result, both detail and modify.
         */
        void hideLoading();
        /** 显示操作成功 */
        void onModifySuccess();
    }
}
