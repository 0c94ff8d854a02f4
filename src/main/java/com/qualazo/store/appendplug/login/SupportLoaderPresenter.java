/*
 * Runs two independent loads on one LoaderManager and routes their results to the support view.
 * Loader 1 fetches a user list from a ReqUserBean passed in a Bundle, and loader 2 fetches support
 * info with no arguments. onCreateLoader and onLoadFinished both branch on the loader id, and
 * onLoadFinished casts the raw result to the wrapper type that id's loader produces. Only the user
 * list load toggles the loading state, and every result ends with hideProgress.
 */
package com.qualazo.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.qualazo.store.model.loginmodel.loader.UserListLoader;
import com.qualazo.store.model.minemodel.myscoremodel.data.SupportInfoBean;
import com.qualazo.store.model.minemodel.myscoremodel.loader.SupportInfoLoader;
import com.google.common.base.Preconditions;

import java.util.List;

public class SupportLoaderPresenter implements LoaderManager.LoaderCallbacks, SupportContract.SupportPresenter {

    /**
     * The ids must stay distinct, because onLoadFinished picks both the cast and the view callback
     * by loader.getId().
     */
    private static final int USER_LOADER_ID = 1;
    private static final int SUPPORT_LOADER_ID = 2;
    private SupportContract.SupportView view;
    private LoaderManager loaderManager;

    public SupportLoaderPresenter(@NonNull SupportContract.SupportView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view,"StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        BaseSupportLoader loader = null;
        if (id == USER_LOADER_ID) {
            view.setLoading(true);
            ReqUserBean reqUserBean = args.getParcelable("bundleData");
            loader = new UserListLoader(view.getContext(),reqUserBean);
        } else if (id == SUPPORT_LOADER_ID) {
            loader = new SupportInfoLoader(view.getContext());
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        int loaderId = loader.getId();
        if (loaderId == USER_LOADER_ID) {
            view.setLoading(false);
            NetListBeanWrapper wrapper = (NetListBeanWrapper) data;
            if (wrapper.isNetSuccess()) {

                // The rows are not passed to the view; it is only told whether any exist. A null
                // list and a list of size 0 both reach showEmpty.
                List beans = wrapper.getData().getList();
                if (beans != null && beans.size() > 0) {
                    view.showList();
                } else {
                    view.showEmpty();
                }

            } else {
                view.showError(wrapper.getNetErrMsg());
            }

        } else if (loaderId == SUPPORT_LOADER_ID) {
            NetBeanWrapper<SupportInfoBean> netBeanWrapper = (NetBeanWrapper<SupportInfoBean>) data;
            // This branch checks isAllSuccess, while the user list branch checks only
            // isNetSuccess.
            if(netBeanWrapper.isAllSuccess()){
                SupportInfoBean supportInfoBean = netBeanWrapper.getData();
                view.showSupportInfo(supportInfoBean);
            }else{
                view.showError(netBeanWrapper.getNetErrMsg());
            }
        }
        // This runs after either branch, on error paths too, and also for an unknown id.
        view.hideProgress();
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadUserList(ReqUserBean reqUserBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqUserBean);
        loaderManager.restartLoader(USER_LOADER_ID,bundle,this);
    }

    @Override
    public void loadSupportInfo() {
        Bundle bundle = new Bundle();
        loaderManager.restartLoader(SUPPORT_LOADER_ID,bundle,this);
    }


}
