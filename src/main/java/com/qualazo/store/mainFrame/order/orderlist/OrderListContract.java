/*
 * Pairs the order list screen with its presenter. The presenter takes a request bean for a first
 * or next page and answers through showOrders, which replaces the rows, or appendOrders, which
 * adds to them. The view also opens order details and shows toasts.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.LoadingCallback;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.util.List;

public interface OrderListContract {



    interface ListView extends LoadingCallback < ListPresenter > {

        void showOrders(List<OrderOfflineManagerItemBean> orders);

        void appendOrders(List<OrderOfflineManagerItemBean> items);

        void openDetail(OrderOfflineManagerItemBean order);

        void showToastMessage(String msg);



        void showToastRes(int msg);

    }

    interface ListPresenter extends BundleKeys {
        void loadFirstPage(ReqOrderManagerListBean bean);

        void loadNextPage(ReqOrderManagerListBean bean);
    }
}
