/*
 * Declares the roles for loading shipping companies: a presenter that starts the load, and a view
 * that shows the list, an error string, a toast resource, or loading progress.
 */
package com.qualazo.store.appendplug.logistics;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.ordermanager.data.ShipCompBean;

import java.util.List;

public interface ShipCompContract {
    interface Presenter extends BundleKeys {
        void loadShipComps();

    }

    interface View extends MvpView<Presenter> {
        void showShipComps(List<ShipCompBean> list);

        void showError(String errorMsg);

        void showToast(int resId);

        void showLoading(boolean isLoading);

        /**
         * Kept separate from showLoading; ShipCompListPresenter calls this one when a load ends.
         */
        void dismissProgress();
    }
}
