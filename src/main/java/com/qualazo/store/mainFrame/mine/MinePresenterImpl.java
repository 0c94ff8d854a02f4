/*
 * Runs the mine screen's two network loads through the LoaderManager and routes each result to the
 * view. Each load method restarts a loader under its own id, and onCreateLoader builds the
 * matching loader from that id. onLoadFinished then uses the finished loader's id to pick which
 * bean type to cast and which view method to call. The constructor registers the presenter with
 * the view.
 */
package com.qualazo.store.mainFrame.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.loader.UserInfoLoader;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;
import com.qualazo.store.model.minemodel.myscoremodel.loader.SupportInfoLoader;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.google.common.base.Preconditions;

/**
 * "我的" 界面Presenter
 */
public class MinePresenterImpl implements MineContract.MinePresenter,LoaderManager.LoaderCallbacks<NetBeanWrapper> {

    /**
     * These ids tell the two loads apart in onCreateLoader and onLoadFinished, so they must stay
     * distinct.
     */
    private static final int SUPPORT_LOADER_ID = 1;
    private static final int USER_LOADER_ID = 2;

    private MineContract.MineView view;
    private LoaderManager loaderManager;


    public MinePresenterImpl(@NonNull MineContract.MineView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "homeView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");

        view.setPresenter(this);
    }

    @Override
    public void loadSupportInfo() {
        Bundle bundle = new Bundle();

        // restartLoader drops any loader already under this id and starts a new one, so each call
        // fetches fresh data; the bundle carries no arguments.
        loaderManager.restartLoader(SUPPORT_LOADER_ID, bundle, this);
    }

    @Override
    public void loadUserInfo(String accountType){
        Bundle bundle = new Bundle();
        // The key "bundleData" must match the key read back in onCreateLoader.
        bundle.putString("bundleData",accountType);
        loaderManager.restartLoader(USER_LOADER_ID,bundle,this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {

        BaseSupportLoader loader = null;
        if (id == SUPPORT_LOADER_ID){
            loader = new SupportInfoLoader(view.getContext());
        }else if (id == USER_LOADER_ID){
            String accountType = args.getString("bundleData");
            loader = new UserInfoLoader(view.getContext(),accountType);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper> loader, NetBeanWrapper data) {

        // Loading is hidden before any branch, so it ends on success, on empty data and on error
        // alike.
        view.hideLoading();

        // An auth-code error shows the dialog only when the view's context is a BaseActivity, and
        // processing still continues to the id branches below.
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity){
            ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }

        int loaderId = loader.getId();

        if (loaderId == SUPPORT_LOADER_ID){
            // A successful response with no usable data ends in a toast rather than a view call,
            // while a failed response passes the combined error text to showError.
            if (data.isAllSuccess()){
                if (data.isDataOK()){
                    SupportInfoBean supportInfo = (SupportInfoBean) data.getData();
                    view.showSupportInfo(supportInfo);
                }else {
                    ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
                }
            }else{
                String errorMsg = data.getAllErrMSg();
                view.showError(errorMsg);
            }
        }else if (loaderId == USER_LOADER_ID){
            if (data.isAllSuccess()){
                if (data.isDataOK()){
                    UserInfoBean userInfo = (UserInfoBean) data.getData();
                    view.showUserInfo(userInfo);
                }else {
                    ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
                }
            }else{
                String errorMsg = data.getAllErrMSg();
                view.showError(errorMsg);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper> loader) {

    }

}
