/*
 * loadData stores the token under KEY_BUNDLE_DATA and restarts loader 1. onCreateLoader reads the
 * token back to build a LogoutLoader on the view's activity, and onLoadFinished treats the result
 * as a NetBaseWrapper. The callbacks use raw types, so loader results arrive as plain Objects and
 * only the id checks tie them to this loader.
 */
package com.qualazo.store.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.loginmodel.loader.LogoutLoader;
import com.google.common.base.Preconditions;

public class LogoutPresenter implements LoaderManager.LoaderCallbacks, Contract.Presenter {
    private static final int LOADER_ID_LOGOUT = 1;

    private Contract.View view;
    private LoaderManager loaderManager;

    public LogoutPresenter(@NonNull Contract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "homeView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Any id other than LOADER_ID_LOGOUT gets null.
        Loader loader = null;
        if (id == LOADER_ID_LOGOUT) {
            String token = args.getString(KEY_BUNDLE_DATA);
            loader = new LogoutLoader(this.view.getActivity(), token);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object object) {
        if (loader.getId() == LOADER_ID_LOGOUT) {
            // The cast relies on LogoutLoader delivering a NetBaseWrapper; the raw types leave it
            // unchecked at compile time.
            NetBaseWrapper retObj = (NetBaseWrapper) object;
            if (retObj.isNetSuccess()) {

            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadData(String data) {
        Bundle loaderBundle = new Bundle();
        loaderBundle.putString(KEY_BUNDLE_DATA, data);
        loaderManager.restartLoader(LOADER_ID_LOGOUT, loaderBundle, this);
    }
}
