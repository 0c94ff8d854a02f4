/*
 * Loads one order's detail through a LoaderManager and passes the outcome to the view. loadDetail
 * packs the order id into a bundle and restarts the loader. onCreateLoader reads the id back to
 * build an OfflineOrderDetailLoader, and onLoadFinished stops the spinner and routes the result.
 */
package com.qualazo.store.mainFrame.order.orderdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.loader.OfflineOrderDetailLoader;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class OrderDetailPresenter implements LoaderManager.LoaderCallbacks<NetBeanWrapper<OrderOfflineDetailBean>>, OrderDetailContract.Presenter {
    /**
     * One loader id serves every request, so each restart replaces the previous detail load.
     */
    private static final int LOADER_ID = 1;
    private OrderDetailContract.View view;
    private LoaderManager loaderManager;

    public OrderDetailPresenter(@NonNull OrderDetailContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registers itself with the view, which is how the activity gets its presenter.
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<OrderOfflineDetailBean>> onCreateLoader(int id, Bundle args) {
        // Reads the key that loadDetail writes into the bundle it passes to restartLoader.
        String orderId = args.getString("bundleData");
        return new OfflineOrderDetailLoader(view.getContext(), orderId);
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader, NetBeanWrapper<OrderOfflineDetailBean> data) {
        view.setRefreshing(false);
        // An auth-code error shows a dialog only when the context is a BaseActivity; processing
        // continues below either way.
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }
        // Full success with usable data goes to showOrderDetail; success without data only shows a
        // toast and leaves the view as it is; anything else passes the network error text to
        // showError.
        if (data.isAllSuccess()) {
            if (data.isDataOK()) {
                view.showOrderDetail(data.getData());
            } else
                ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
        } else {
            view.showError(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader) {

    }

    @Override
    public void loadDetail(String orderId) {
        Bundle loaderBundle = new Bundle();
        loaderBundle.putString("bundleData", orderId);
        loaderManager.restartLoader(LOADER_ID, loaderBundle, this);
    }
}
