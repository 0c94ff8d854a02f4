/*
 * Pairs a presenter that submits a status change for one order id with a view that shows loading
 * and errors and receives onShipped to report the shipment.
 */
package com.qualazo.store.appendplug.logistics;

import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.MvpView;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;

public interface ShipContract {

    interface ShipPresenter extends BundleKeys{
        void submitShipment(String orderId,ReqModifyOrder order);
    }
    interface ShipView extends MvpView<ShipPresenter> {

        void showError(String errMsg);
        void showToast(int resId);
        void setLoading(boolean loading);
        void hideProgress();
        void onShipped();
    }
}
