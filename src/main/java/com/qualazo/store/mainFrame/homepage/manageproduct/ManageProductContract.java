/*
 * Pairs the product list view with its presenter. The presenter loads the first or the next page
 * for a request bean. The view gets results through showBeans, which replaces the list, or
 * showMoreBeans, which appends a page, and gets messages through the two toast calls.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.LoadingCallback;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;
import com.qualazo.store.model.prodmanager.data.ReqProdManagerListBean;

import java.util.List;

public interface ManageProductContract {
    interface ManageProductView extends LoadingCallback<ManageProductPresenter> {

        /**
         * Replaces whatever the list showed before.
         */
        void showBeans(List<ProdManagerBean> beans);

        void showMoreBeans(List<ProdManagerBean> beans);

        void showToastMessage(String msg);

        void showToastRes(int resId);

        void showQRCode(ProdManagerBean bean);

    }

    interface ManageProductPresenter extends BundleKeys {

        void loadFirstPage(ReqProdManagerListBean bean);

        void loadNextPage(ReqProdManagerListBean bean);
    }
}
