/*
 * Drives a password reset request through a LoaderManager. resetPassword packs type, phone and
 * request into a Bundle and restarts loader 1. onCreateLoader reads the same three keys into a
 * PasswordResetLoader and turns the view's loading state on. onLoadFinished turns loading off,
 * then either moves the view to the next step or shows the network error message. The view and
 * LoaderManager are fixed at construction, and the constructor registers this presenter with the
 * view.
 */
package com.qualazo.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.loginmodel.data.ReqPasswordBean;
import com.qualazo.store.model.loginmodel.loader.PasswordResetLoader;
import com.google.common.base.Preconditions;

public class PasswordCheckPresenter implements LoaderManager.LoaderCallbacks<NetBaseWrapper>, PasswordContract.PasswordPresenter {
    private static final int PASSWORD_LOADER_ID = 1;
    private PasswordContract.PasswordView view;
    private LoaderManager loaderManager;

    public PasswordCheckPresenter(@NonNull PasswordContract.PasswordView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        view.setLoading(true);
        // These keys must match the ones written in resetPassword. args is read before the id
        // check, so any id that arrives here needs a non-null bundle.
        ReqPasswordBean req = args.getParcelable("bundleDataSecond");
        String type= args.getString("bundleData");
        String phone = args.getString("bundleDataAppend");
        if (id == PasswordCheckPresenter.PASSWORD_LOADER_ID) {
            return new PasswordResetLoader(view.getContext(), type,phone,req);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        view.setLoading(false);
        if (data.isNetSuccess()) {
            view.navigateNext();
        } else {
            view.showError(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    @Override
    public void resetPassword(String type, String phone, ReqPasswordBean req) {
     Bundle dataBundle=new Bundle();
        dataBundle.putString("bundleData",type);
        dataBundle.putString("bundleDataAppend",phone);
        dataBundle.putParcelable("bundleDataSecond",req);
        // restartLoader discards any earlier run with the same id, so each call starts a fresh
        // request with the new bundle instead of delivering a cached result.
        loaderManager.restartLoader(PASSWORD_LOADER_ID, dataBundle, this);

    }
}
