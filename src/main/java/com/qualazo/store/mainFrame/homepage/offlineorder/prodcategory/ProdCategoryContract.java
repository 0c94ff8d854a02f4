package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;

import java.util.List;

/**
 * Pairs the category presenter with its view; any View implementation must also provide showError
 * and showToast.
 */
public interface ProdCategoryContract {


    interface Presenter extends BundleKeys {
        void loadCategories();

    }

    interface View extends MvpView<Presenter> {

        void showProgress(boolean active);

        void showEmptyView();

        void showCategories(List<ProdCategoryBean> categories);

        void showError(String error);

        void showToast(int resId);
    }

}
