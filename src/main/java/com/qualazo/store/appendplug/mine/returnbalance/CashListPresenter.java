/*
 * Runs the cash-list requests through a LoaderManager. Each public method packs its arguments into
 * a Bundle and restarts a loader under a fixed id. onCreateLoader turns that id and Bundle into a
 * CashListLoader or a ModifyCashLoader, and onLoadFinished routes the wrapped result back to the
 * view by the same id. The Bundle keys written when packing must match the ones read in
 * onCreateLoader. Refresh and load-more build the same loader and differ only in which view
 * callback gets the list.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqCashListBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;
import com.qualazo.store.model.cashverify.loader.CashListLoader;
import com.qualazo.store.model.cashverify.loader.ModifyCashLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class CashListPresenter implements LoaderManager.LoaderCallbacks,CashListContract.Presenter {
    private CashListContract.View view;
    private LoaderManager loaderManager;

    /**
     * Each id selects both the loader built in onCreateLoader and the branch taken in
     * onLoadFinished.
     */
    private static final int LOADER_LIST_REFRESH = 1;
    private static final int LOADER_LIST_MORE = 2;
    private static final int LOADER_MODIFY_CASH = 3;

    /**
     * Registers itself on the view, so the view has its presenter as soon as this one is built; a
     * null argument makes checkNotNull throw NullPointerException here.
     */
    public CashListPresenter(@NonNull CashListContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        BaseSupportLoader loader = null;
        switch (id) {
            // Both list ids build the same loader from the filter under "bundleData"; only the id
            // tells onLoadFinished whether the result refreshes or appends.
            case LOADER_LIST_MORE:
            case LOADER_LIST_REFRESH:
                    view.setLoading(true);
                ReqCashListBean filterBean = args.getParcelable("bundleData");
                loader = new CashListLoader(view.getContext(), filterBean);
                break;
            // Needs the record under "bundleDataAppend" and the request under "bundleData", the
            // keys that modifyCash stores them under.
            case LOADER_MODIFY_CASH:
                view.showLoading(true);
                CashVerifyBean verifyBean = args.getParcelable("bundleDataAppend");
                ReqModifyCashBean modifyCashBean = args.getParcelable("bundleData");
                loader = new ModifyCashLoader(view.getContext(), verifyBean, modifyCashBean);
                break;
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object dataObj) {
        NetBaseWrapper netWrapper = (NetBaseWrapper) dataObj;
        // The auth-failure dialog is shown before the per-id branch, which still runs, so the view
        // also gets its loading flag cleared and the error. The dialog is skipped when the view's
        // context is not a BaseActivity.
        if (netWrapper.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(netWrapper.getAllErrMSg());
        }
        switch (loader.getId()) {
            case LOADER_LIST_MORE:
            case LOADER_LIST_REFRESH:
                    view.setLoading(false);
                NetListBeanWrapper listNetBeanWrapper = (NetListBeanWrapper) dataObj;
                if (listNetBeanWrapper.isAllSuccess()) {

                    // A successful response without a usable list only shows a toast, so no view
                    // list callback is made in that case.
                    if (listNetBeanWrapper.isDataListOK()) {
                        if (loader.getId() == LOADER_LIST_REFRESH) {
                            view.onDataLoaded(listNetBeanWrapper.getList());
                        } else {
                            view.onMoreDataLoaded(listNetBeanWrapper.getList());
                        }
                    } else {
                        ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
                    }
                } else {
                    view.showError(listNetBeanWrapper.getAllErrMSg());
                }

                break;
            case LOADER_MODIFY_CASH:
                view.showLoading(false);
                NetBaseWrapper operateNetbeanWrapper = (NetBaseWrapper) dataObj;
                if (operateNetbeanWrapper.isAllSuccess()) {
                    // The changed record is read from the wrapper's extra object, cast to
                    // CashVerifyBean and handed to onStatusChanged.
                    CashVerifyBean cashVerify = (CashVerifyBean) operateNetbeanWrapper.getExtraObj();
                    view.onStatusChanged(cashVerify);
                }else{
                    view.showError(operateNetbeanWrapper.getAllErrMSg());
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        //NO OP
    }

    @Override
    public void loadCashList(ReqCashListBean filterBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", filterBean);
        // restartLoader drops a list refresh still running under this id and starts a new one, so
        // only the latest filter's result is delivered.
        loaderManager.restartLoader(LOADER_LIST_REFRESH, bundle, this);
    }


    @Override
    public void loadMoreCashList(ReqCashListBean filterBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", filterBean);
        // A second load-more call made before the first finishes replaces the first, because both
        // run under the same id.
        loaderManager.restartLoader(LOADER_LIST_MORE, bundle, this);
    }

    @Override
    public void modifyCash(CashVerifyBean cashVerify, ReqModifyCashBean operateBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", operateBean);
        bundle.putParcelable("bundleDataAppend", cashVerify);
        loaderManager.restartLoader(LOADER_MODIFY_CASH, bundle, this);
    }
}
