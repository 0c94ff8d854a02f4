/*
 * Declares the presenter and view roles for rejecting an offline order. The view submits through
 * submitReject, and the presenter answers through showError or navigateToResult. Calls such as
 * setPresenter, getContext and the loading dialog come from CombinedCallback or its supertypes.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.CombinedCallback;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;

public class OrderHandleContract {

    interface OrderHandleContractPresenter extends BundleKeys{
        /**
         * orderId names the order; modifyOrder carries the change, including the reject reason.
         */
        void submitReject(String orderId, ReqModifyOfflineOrder modifyOrder);
    }

    interface OrderHandleContractView extends CombinedCallback<OrderHandleContractPresenter>{
        /**
         * 显示订单详情
         */
        void showOrderDetail(OrderOfflineDetailBean bean);

        /**
         * 显示信息在UI上面
         */
        void showError(String msg);

        void showToast(int resId);

        void navigateToResult();

    }
}
