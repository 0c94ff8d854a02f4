/*
 * Presenter for the settings screen that fetches support info and performs logout through the
 * support LoaderManager, then passes the results to a SettingContract.View. The constructor
 * registers itself with the view. loadSupportInfo and logout each call restartLoader with their
 * own id, and onCreateLoader builds the matching loader. onLoadFinished first checks for an
 * auth-code error on any result, then handles it by loader id.
 */
package com.qualazo.store.appendplug.mine.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.loader.LogoutLoader;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.qualazo.store.model.minemodel.myscoremodel.loader.AboutInfoLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

/**
 * Runs the support info and logout requests through one LoaderManager. The loader id picked in
 * loadSupportInfo or logout decides which branch of onLoadFinished handles the result.
 */
public class SupportInfoPresenter implements LoaderManager.LoaderCallbacks<Object>,SettingContract.Presenter {

    /**
     * Passing either id to restartLoader replaces any earlier loader with that id, so a repeated
     * request starts fresh rather than reusing a cached result.
     */
    private final static int LOADER_SUPPORT_INFO = 1;
    private final static int LOADER_LOGOUT = 2;
    private LoaderManager loaderManager;
    private SettingContract.View view;

    public SupportInfoPresenter(@NonNull SettingContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "homeView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // The view now holds this presenter, so its calls to loadSupportInfo or logout come back
        // here.
        this.view.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // An id other than the two constants leaves this null.
        BaseSupportLoader loader = null;
        if (id == LOADER_SUPPORT_INFO){
            loader = new AboutInfoLoader(view.getContext());
        }else if (id == LOADER_LOGOUT){
           // Read with the same key that logout writes. These callers always pass a
           // non-null Bundle.
           String token = args.getString("bundleData");
            loader = new LogoutLoader(view.getContext(),token);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Every result is cast to NetBaseWrapper first. The auth-fail dialog therefore covers both
        // requests, and handling by id still runs after it.
        NetBaseWrapper wrapper = (NetBaseWrapper) data;
        if (wrapper.isAuthcodeError ()&&view.getContext () instanceof BaseActivity){
            ((BaseActivity)view.getContext ()).showAuthFailDialog (wrapper.getAllErrMSg ());
        }
        int id = loader.getId();
        if(id == LOADER_SUPPORT_INFO){
            // This branch has three outcomes: an error message when isAllSuccess is false, a toast
            // when it is true but isDataOK is false, and the info shown otherwise.
            NetBeanWrapper beanWrapper = (NetBeanWrapper) data;
            view.hideLoading();
            if (beanWrapper.isAllSuccess()) {
                if(beanWrapper.isDataOK()){
                    SupportInfoBean info = (SupportInfoBean) beanWrapper.getData();
                    view.showSupportInfo(info);
                }else {
                    ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                String errorMsg = beanWrapper.getAllErrMSg();
                view.showMessage(errorMsg);
            }
        }else if (id == LOADER_LOGOUT){
            NetBaseWrapper baseWrapper = (NetBaseWrapper) data;
            // Logout checks only isNetSuccess and never calls hideLoading, unlike the support-info
            // branch.
            if (baseWrapper.isNetSuccess()){
                view.showEmpty();
            }else {
                view.showMessage(baseWrapper.getAllErrMSg());
            }
        }
    }

    /**
     * Left empty: the presenter keeps no reference to loader data that would need clearing.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }


    @Override
    public void loadSupportInfo() {
        Bundle args = new Bundle();
        // AboutInfoLoader takes no arguments, so the Bundle stays empty.
        loaderManager.restartLoader(LOADER_SUPPORT_INFO,args,this);
    }

    @Override
    public void logout(String token) {

        Bundle args = new Bundle();
        args.putString("bundleData",token);
        loaderManager.restartLoader(LOADER_LOGOUT,args,this);
    }
}
