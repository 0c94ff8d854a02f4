/*
 * Loads the current user for the splash screen through a LoaderManager and reports the result to
 * the view. The constructor registers the presenter with the view and start begins the load.
 * onLoadFinished then stores a successful user on the application before passing it on.
 */
package com.qualazo.store.appendplug.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.loader.CurrentUserLoader;
import com.google.common.base.Preconditions;

public class SplashPresenter implements LoaderManager.LoaderCallbacks<NetBeanWrapper<LoginResponse>>, SplashContract.SplashPresenterApi {

    private SplashContract.SplashViewApi view;
    private static final int LOADER_ID = 1;
    private LoaderManager loaderManager;


    public SplashPresenter(@NonNull SplashContract.SplashViewApi view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<LoginResponse>> onCreateLoader(int id, Bundle args) {
        return new CurrentUserLoader(this.view.getContext());
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<LoginResponse>> loader, NetBeanWrapper<LoginResponse> data) {
        LoginResponse reponse = null;
        // Both flags must be true for the data to count. Otherwise the view gets null and treats
        // it as no logged-in user, so a failed load still lets the splash move on.
        if (data.isAllSuccess() && data.isDataOK()) {
            reponse = data.getData();
            MyApplication my = (MyApplication) view.getContext().getApplicationContext();
            my.setCurrentUser(reponse);
        }
        this.view.showLoginData(reponse);
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<LoginResponse>> loader) {
    }

    @Override
    public void start() {
        Bundle bundle = new Bundle();
        // restartLoader discards any earlier loader with this id and starts a fresh load, so each
        // start queries the current user again; onCreateLoader does not read the empty bundle.
        loaderManager.restartLoader(LOADER_ID, bundle, this);
    }
}
