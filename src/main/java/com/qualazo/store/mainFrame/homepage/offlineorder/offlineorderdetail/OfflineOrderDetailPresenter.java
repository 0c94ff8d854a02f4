/*
 * Drives the offline order detail screen through two Loaders, one that fetches an order and one
 * that submits a modification. loadDetail and modifyOrder pack their arguments into a Bundle and
 * restart a loader by id. onCreateLoader unpacks the Bundle into the matching loader, and
 * onLoadFinished turns the wrapped network result into view calls.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.loader.OfflineOrderDetailLoader;
import com.qualazo.store.model.orderofflinemanager.loader.ModifyOfflineOrderLoader;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.google.common.base.Preconditions;

/**
 * Runs detail and modify requests through Loaders and reports to View. The loader id alone
 * decides how a result is read.
 */
public class OfflineOrderDetailPresenter implements LoaderManager.LoaderCallbacks, OfflineOrderDetailContract.Presenter {

    private OfflineOrderDetailContract.View view;
    private LoaderManager loaderManager;

    /**
     * Each id maps to one loader type in onCreateLoader and one branch in onLoadFinished; a new
     * request needs a new id in both.
     */
    private static final int LOADER_ID_DETAIL = 0x01;
    private static final int LOADER_ID_MODIFY = 0x02;

    public OfflineOrderDetailPresenter(@NonNull OfflineOrderDetailContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "homeView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Done last, after both null checks pass, so the view never receives a half-built
        // presenter.
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
        BaseSupportLoader loader = null;
        if (id == LOADER_ID_DETAIL) {
            // The key bundleData must match what loadDetail and modifyOrder put in the Bundle.
            String orderId = args.getString("bundleData");
            loader = new OfflineOrderDetailLoader(view.getContext(), orderId);
        }else if(id == LOADER_ID_MODIFY){
            // Only the modify request opens the loading dialog; its branch in onLoadFinished
            // closes it.
            view.showLoadingDialog(true);
            String orderId = args.getString("bundleData");
            ReqModifyOfflineOrder orderManagerBean = args.getParcelable("bundleDataSecond");
            loader = new ModifyOfflineOrderLoader(view.getContext(), orderId, orderManagerBean);
        }
        // Stays null for an unknown id.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        view.hideLoading();
        NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
        // An auth-code error opens the activity's auth dialog but does not return, so the id
        // branch below still runs and may also call showError.
        if (netBaseWrapper.isAuthcodeError() && (view.getContext() instanceof BaseActivity)) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(netBaseWrapper.getAllErrMSg());
        }
        int id = loader.getId();
        if (id == LOADER_ID_DETAIL) {
            NetBeanWrapper beanWrapper = (NetBeanWrapper) data;
            // A successful call with no usable data shows a require_data_is_empty toast instead of
            // the detail.
            if (beanWrapper.isAllSuccess()) {
                if (beanWrapper.isDataOK()) {
                    OrderOfflineDetailBean orderDetailBean = (OrderOfflineDetailBean) beanWrapper.getData();
                    view.showOrderDetail(orderDetailBean);
                } else {
                    ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                view.showError(beanWrapper.getAllErrMSg());
            }
        } else if (id == LOADER_ID_MODIFY) {
            view.showLoadingDialog(false);
            if (netBaseWrapper.isAllSuccess()) {
                view.onModifySuccess();
            } else {
                view.showError(netBaseWrapper.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void loadDetail( String orderId) {
        Bundle args = new Bundle();
        args.putString("bundleData", orderId);

        // restartLoader drops any loader already under this id and creates a new one, so each call
        // sends a fresh request instead of reusing a cached result.
        loaderManager.restartLoader(LOADER_ID_DETAIL, args, this);
    }

    @Override
    public void modifyOrder(String orderId, ReqModifyOfflineOrder orderManagerBean) {
        Bundle args = new Bundle();
        args.putString("bundleData", orderId);
        args.putParcelable("bundleDataSecond", orderManagerBean);
        loaderManager.restartLoader(LOADER_ID_MODIFY, args, this);
    }
}
