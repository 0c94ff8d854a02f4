/*
 * Loads a user profile through a single loader and, on success, stores the returned LoginResponse
 * as the current user on the application object before telling the view. loadUserData passes the
 * request in a Bundle, and onCreateLoader builds the UserProfileLoader from it and turns loading
 * on. onLoadFinished turns loading off and then takes one of three outcomes: a failure message, an
 * empty-payload error, or saving the user.
 */
package com.qualazo.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.application.MyApplication;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.loginmodel.loader.UserProfileLoader;
import com.google.common.base.Preconditions;

public class UserDataPresenterImpl implements LoaderManager.LoaderCallbacks<NetBeanWrapper<LoginResponse>>, UserDataContract.UserDataPresenter {


    private static final int USER_DATA_LOADER_ID = 1;
    private UserDataContract.UserDataView view;
    private LoaderManager loaderManager;

    public UserDataPresenterImpl(@NonNull UserDataContract.UserDataView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view,"StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<LoginResponse>> onCreateLoader(int id, Bundle args) {
        // The id is ignored here, so any id restarted on this LoaderManager with this callback
        // builds a profile loader.
        ReqUserBean reqUserBean = args.getParcelable("bundleData");
        UserProfileLoader profileLoader = new UserProfileLoader(view.getContext(),reqUserBean);
        view.setLoading(true);
        return profileLoader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<LoginResponse>> loader, NetBeanWrapper<LoginResponse> data) {

        view.setLoading(false);
        if(!data.isAllSuccess()){
            view.showError(data.getAllErrMSg());
        }else if(data.getData()==null){
            view.showError("user content data is error");
        }else{
            LoginResponse user = data.getData();
            ((MyApplication)view.getContext().getApplicationContext()).setCurrentUser(user);
            view.onUserSaved();

        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<LoginResponse>> loader) {

    }

    @Override
    public void loadUserData(ReqUserBean userBean) {
        Bundle bundle=new Bundle();
        bundle.putParcelable("bundleData",userBean);
        loaderManager.restartLoader(USER_DATA_LOADER_ID,bundle,this);
    }
}
