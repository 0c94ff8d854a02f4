/*
 * Drives the withdraw screen through a LoaderManager. loadCashInfo and createWithdraw each restart
 * a loader under their own id. onCreateLoader turns the id into a CashInfoLoader or a
 * CreateCashLoader and raises the matching loading flag. onLoadFinished clears that flag and sends
 * the data or an error message to the view. Because the two requests use different ids and
 * separate flags, both can be running at once.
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
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.cashverify.data.CashInfoBean;
import com.qualazo.store.model.cashverify.data.CreateCashInfoBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.qualazo.store.model.cashverify.loader.CashInfoLoader;
import com.qualazo.store.model.cashverify.loader.CreateCashLoader;
import com.qualazo.store.model.prodmanager.data.ProdDetailBean;
import com.google.common.base.Preconditions;

public class WithdrawPresenter implements LoaderManager.LoaderCallbacks,
        WithdrawContract.Presenter {
    private WithdrawContract.View view;
    private LoaderManager loaderManager;

    //查询账户
    private static final int LOADER_CASH_INFO = 1;
    /**
     * Each id picks both the loader that gets built and the branch that handles its result.
     */
    private static final int LOADER_CREATE_CASH = 2;


    /**
     * Registers itself with the view when constructed; a null view or LoaderManager throws
     * NullPointerException here.
     */
    public WithdrawPresenter(@NonNull WithdrawContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<ProdDetailBean>> onCreateLoader(int id, Bundle args) {
        BaseSupportLoader loader = null;
        switch (id) {
            case LOADER_CASH_INFO:
                view.setInfoLoading(true);
                loader = new CashInfoLoader(view.getContext());
                break;
            case LOADER_CREATE_CASH:
                view.setCreateLoading(true);
                // Reads the request that createWithdraw stored under "bundleData".
                ReqCreateWithdrawBean createBean = args.getParcelable("bundleData");
                loader = new CreateCashLoader(view.getContext(), createBean);
                break;
        }
        return loader;
    }


    @Override
    public void onLoadFinished(Loader loader, Object dataObj) {
        NetBaseWrapper netWrapper = (NetBaseWrapper) dataObj;
        // The auth-failure dialog appears before the per-id handling, which still runs and resets
        // that request's loading flag.
        if (netWrapper.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(netWrapper.getAllErrMSg());
        }
        if (loader.getId() == LOADER_CASH_INFO) {
            view.setInfoLoading(false);
            NetBeanWrapper<CashInfoBean> netBeanWrapper = (NetBeanWrapper<CashInfoBean>) dataObj;
            if (netBeanWrapper.isAllSuccess()) {
                // A successful response without usable data is shown through showError as the
                // empty-data string, where the cash list uses a toast instead.
                if (netBeanWrapper.isDataOK()) {
                    view.showCashInfo(netBeanWrapper.getData());
                } else {
                    view.showError(view.getContext().getString(R.string.require_data_is_empty));
                }
            } else {
                view.showError(netBeanWrapper.getAllErrMSg());
            }
        } else if (loader.getId() == LOADER_CREATE_CASH) {
            view.setCreateLoading(false);
            NetBeanWrapper<CreateCashInfoBean> netBeanWrapper = (NetBeanWrapper<CreateCashInfoBean>) dataObj;
            if (netBeanWrapper.isAllSuccess()) {
                if (netBeanWrapper.isDataOK()) {
                    view.showCreateResult(netBeanWrapper.getData());
                } else {
                    view.showError(view.getContext().getString(R.string.require_data_is_empty));
                }
            } else {
                view.showError(netBeanWrapper.getAllErrMSg());
            }

        }
    }


    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadCashInfo() {
        Bundle bundle = new Bundle();
        // The cash-info loader takes no arguments, so this Bundle stays empty; restarting discards
        // an earlier info request that is still running.
        loaderManager.restartLoader(LOADER_CASH_INFO, bundle, this);
    }

    @Override
    public void createWithdraw(ReqCreateWithdrawBean createWithdraw) {
        Bundle bundle = new Bundle();
        // Submitting again restarts the loader under the same id, so only the last call's result
        // is delivered to showCreateResult.
        bundle.putParcelable("bundleData", createWithdraw);
        loaderManager.restartLoader(LOADER_CREATE_CASH, bundle, this);
    }
}
