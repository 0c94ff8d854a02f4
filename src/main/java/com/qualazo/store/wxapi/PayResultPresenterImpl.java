/*
 * Presenter that runs a PayStatusLoader for a transaction and shows the error message when the
 * result is not fully successful. loadData packs the transaction ID and status into a Bundle and
 * restarts loader 1; onCreateLoader unpacks the same two keys into a new loader, and
 * onLoadFinished reads the outcome. The constructor registers the presenter on its view, so the
 * view holds it as soon as construction finishes.
 */
package com.qualazo.store.wxapi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.paymodel.loader.PayStatusLoader;
import com.google.common.base.Preconditions;

public class PayResultPresenterImpl implements LoaderManager.LoaderCallbacks<NetBaseWrapper>, PayResultContract.Presenter {

    private static final int LOADER_SET_BILL = 1;
    private PayResultContract.View view;
    private LoaderManager loaderManager;

    public PayResultPresenterImpl(@NonNull PayResultContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        PayStatusLoader loader = null;
        // Any other loader ID yields a null loader.
        if (id == LOADER_SET_BILL) {
            String transId = args.getString("bundleData");
            String status = args.getString("bundleDataAppend");
            loader = new PayStatusLoader(view.getContext(), transId,status);
        }
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }


    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        final int loaderId = loader.getId();
        // Only a failed result produces output; a fully successful one shows nothing.
        if (loaderId == LOADER_SET_BILL && !data.isAllSuccess()) {
            view.showError(data.getAllErrMSg());
        }
    }

    @Override
    public void loadData(String transId,String status) {
        Bundle args = new Bundle();
        args.putString("bundleData", transId);
        args.putString("bundleDataAppend", status);
        // restartLoader discards any earlier load with this ID, so each call runs with the new
        // arguments.
        loaderManager.restartLoader(LOADER_SET_BILL, args, this);
    }


}
