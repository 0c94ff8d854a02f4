/*
 * Fetches the shipping company list through a loader and hands it to the view. loadShipComps
 * restarts the loader with an empty Bundle. onCreateLoader shows loading and builds a
 * ShipCompanyListLoader from the view's context. onLoadFinished dismisses progress and picks one
 * of three outcomes: show the list, toast that the data is empty, or show the server's error text.
 */
package com.qualazo.store.appendplug.logistics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.data.ShipCompBean;
import com.qualazo.store.model.ordermanager.loaders.ShipCompanyListLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

import java.util.List;

public class ShipCompListPresenter implements ShipCompContract.Presenter,
        LoaderManager.LoaderCallbacks<NetListBeanWrapper<ShipCompBean>> {
    private static final int LOADER_ID = 1;
    private ShipCompContract.View view;
    private LoaderManager loaderManager;

    public ShipCompListPresenter(@NonNull ShipCompContract.View view,
                                 @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,
                "loaderManager cannot be null!");
        view.setPresenter(this);
    }

    @Override
    public void loadShipComps() {
        Bundle args = new Bundle();
        // The Bundle carries nothing because the loader needs only a context; restartLoader makes
        // each call fetch fresh data.
        loaderManager.restartLoader(LOADER_ID, args, this);
    }

    @Override
    public Loader<NetListBeanWrapper<ShipCompBean>> onCreateLoader(int id, Bundle args) {
        view.showLoading(true);
        return new ShipCompanyListLoader(view.getContext());
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ShipCompBean>> loader,
                               NetListBeanWrapper<ShipCompBean> data) {
        // Progress is dismissed before data is inspected, so it ends in all three outcomes.
        view.dismissProgress();
        if (data.isAllSuccess()) {
            // A successful response can still lack a usable list. isDataListOK separates that
            // case, which gets a toast instead of showShipComps.
            if (data.isDataListOK()) {
                List<ShipCompBean> beanList = data.getList();
                view.showShipComps(beanList);
            } else {
                // This toast goes straight through ToastUtils rather than through view.showToast.
                ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
            }
        } else {
            view.showError(data.getAllErrMSg());
        }
    }


    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ShipCompBean>> loader) {

    }

}
