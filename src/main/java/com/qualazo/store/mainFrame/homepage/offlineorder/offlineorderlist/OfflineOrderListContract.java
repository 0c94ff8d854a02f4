/*
 * Declares the offline order list screen's contract: the presenter loads a first page or a further
 * page from a request bean, and the view shows it, appends it, or reports through toasts.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.LoadingCallback;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;

import java.util.List;

public interface OfflineOrderListContract {
    interface Presenter extends BundleKeys {
        /**
         * @param orderParam 订单列表的参数
         */
        void loadList( ReqOrderManagerListBean orderParam);

        /**
         * Takes the same request bean as loadList; the fragment sets its page to the next number
         * before calling.
         */
        void loadMore(  ReqOrderManagerListBean orderParam);

    }

    interface View extends LoadingCallback<OfflineOrderListContract.Presenter> {
        /** 展现第一页的订单列表 */
        void showList(List<OrderOfflineManagerItemBean> orderManagerBeen);
        /** 展现新增的列表项 */
        void appendList(List<OrderOfflineManagerItemBean> orderManagerBeen);
        /** 弹出Toast */
        void showToastMessage( String msg);

        void onFragmentVisible();

        void showToastRes(int resId);
    }
}
