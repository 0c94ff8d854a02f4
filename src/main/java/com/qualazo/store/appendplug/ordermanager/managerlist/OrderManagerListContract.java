/*
 * Sets the roles for the paged order list: the presenter is asked for a first or a following page
 * with a request object. In return the view gets a list that replaces the shown data, a page to
 * append, or a message to toast.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.LoadingCallback;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface OrderManagerListContract {

    interface OrderManagerListView extends LoadingCallback<OrderManagerListPresenter> {
        void showToastMessage(String string);

        void showToastRes(int id);

        void showData(List<OrderManagerStoreBean> data);

        void appendData(List<OrderManagerStoreBean> data);

        void onFragmentVisible();
    }

    interface OrderManagerListPresenter extends BundleKeys{
        void loadFirstPage(ReqOrderManagerListBean req);
        void loadNextPage(ReqOrderManagerListBean req);
    }
}
