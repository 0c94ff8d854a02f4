/*
 * Submits a shipment change for one order through a loader and reports the outcome to the ship
 * view. submitShipment packs the order and its id into a Bundle and restarts the loader.
 * onCreateLoader unpacks them under the same two keys into a ModifyOrderLoader and turns the
 * view's loading state on. onLoadFinished turns loading off and calls either onShipped or
 * showError. The view is given this presenter while it is being constructed.
 */
package com.qualazo.store.appendplug.logistics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;
import com.qualazo.store.model.ordermanager.loaders.ModifyOrderLoader;
import com.google.common.base.Preconditions;

public class LogisticsSubmitPresenter implements ShipContract.ShipPresenter,
        LoaderManager.LoaderCallbacks<NetBaseWrapper> {
    /**
     * Identifies this presenter's loader within the LoaderManager passed to the constructor.
     */
    private static final int LOADER_ID = 1;
    private ShipContract.ShipView view;
    private LoaderManager loaderManager;

    public LogisticsSubmitPresenter(@NonNull ShipContract.ShipView view,
                                    @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,
                "loaderManager cannot be null!");
        // The view receives this presenter only after both references have passed the null checks.
        view.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        // Loading is switched on when the loader is built, and onLoadFinished switches it off
        // again.
        view.setLoading(true);
        // These keys must match the ones written in submitShipment. args is read without a null
        // check, and calls that come through submitShipment always supply it.
        ReqModifyOrder order = args.getParcelable("bundleData");
        String orderId = args.getString("bundleDataSecond");
        return new ModifyOrderLoader(
                view.getContext(), orderId, order
        );
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        view.setLoading(false);
        // isAllSuccess alone chooses between the success callback and the error text; no other
        // part of data is read.
        if (data.isAllSuccess()) {
            view.onShipped();
        } else {
            // 有错误信息存在
            view.showError(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void submitShipment(String orderId, ReqModifyOrder order) {
        Bundle args = new Bundle();
        args.putParcelable("bundleData", order);
        args.putString("bundleDataSecond", orderId);
        // restartLoader drops any running load under LOADER_ID and starts a new one, so each
        // submit fetches afresh instead of reusing a cached result.
        loaderManager.restartLoader(LOADER_ID, args, this);
    }
}
