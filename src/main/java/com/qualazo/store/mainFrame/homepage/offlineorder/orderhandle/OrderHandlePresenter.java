/*
 * Sends an order rejection through one Android loader and reports the outcome to the view.
 * submitReject puts the order id under "bundleData" and the change bean under "bundleDataSecond",
 * then restarts loader 1. onCreateLoader shows the view's loading dialog and builds a
 * ModifyOfflineOrderLoader from those two values. onLoadFinished hides the dialog, raises the auth
 * dialog for an auth error, then moves on to the result screen on success or shows the error text.
 * The constructor registers this presenter with the view.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.loader.ModifyOfflineOrderLoader;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.google.common.base.Preconditions;

/**
 * Implements the raw LoaderCallbacks type, so loader results arrive as Object and are cast below.
 */
public class OrderHandlePresenter implements LoaderManager.LoaderCallbacks, OrderHandleContract.OrderHandleContractPresenter {
    //Loader Id
    private static final int REJECT_LOADER_ID = 1;

    private LoaderManager loaderManager;

    private OrderHandleContract.OrderHandleContractView view;

    public OrderHandlePresenter(@NonNull OrderHandleContract.OrderHandleContractView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "homeView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
        view.showLoadingDialog(true);
        ModifyOfflineOrderLoader loader = null;
        if(id == REJECT_LOADER_ID){
            String orderId = args.getString("bundleData");
            ReqModifyOfflineOrder modifyOrder = args.getParcelable("bundleDataSecond");
            loader = new ModifyOfflineOrderLoader(view.getContext(), orderId, modifyOrder);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        view.showLoadingDialog(false);
        // The result is assumed to be a NetBaseWrapper; any other type would throw
        // ClassCastException here.
        if(((NetBaseWrapper)data).isAuthcodeError() && view.getContext() instanceof BaseActivity){
            ((BaseActivity)view.getContext()).showAuthFailDialog(((NetBaseWrapper) data).getAllErrMSg());
        }
        int id = loader.getId();
        if(id == REJECT_LOADER_ID){
            NetBaseWrapper bean = (NetBaseWrapper) data;
            if(bean.isAllSuccess()){
                // Success leaves this screen; failure keeps the user on it so they can try again.
                view.navigateToResult();
            } else{
                view.showError(bean.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }


    @Override
    public void submitReject(String orderId, ReqModifyOfflineOrder modifyOrder) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", orderId);
        bundle.putParcelable("bundleDataSecond", modifyOrder);
        // Restarting replaces an earlier reject loader, so pressing commit again resends with the
        // current reason.
        loaderManager.restartLoader(REJECT_LOADER_ID, bundle, this);
    }
}
