/*
 * Loads order pages through the LoaderManager and passes the results to the list view. Each
 * request puts the bean in a Bundle and restarts a loader whose id marks it as a refresh or a
 * load-more. onCreateLoader turns the bean into an OfflineOrderListLoader, and onLoadFinished uses
 * the same id to choose between replacing and appending rows. The spinner turns on when a loader
 * is created and off when it finishes.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.loader.OfflineOrderListLoader;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class OrderListPresenter implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderOfflineManagerItemBean>>, OrderListContract.ListPresenter {

    private LoaderManager loaderManager;

    /**
     * These loader ids also tell onLoadFinished whether a result is a first page or a following
     * one.
     */
    private static final int REQUEST_REFRESH = 1;
    private static final int REQUEST_LOAD_MORE = 2;

    private OrderListContract.ListView view;


    public OrderListPresenter(@NonNull OrderListContract.ListView view,
                              @NonNull LoaderManager loaderManager) {
        // A null view or manager fails here with an exception from Preconditions. Otherwise the
        // view receives this presenter at once, so constructing it is enough to wire the two
        // together.
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }


    @Override
    public Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> onCreateLoader(int id, Bundle args) {
        view.setLoading(true);
        ReqOrderManagerListBean reqData = args.getParcelable("bundleData");
        return new OfflineOrderListLoader(view.getContext(), reqData);

    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader, NetListBeanWrapper<OrderOfflineManagerItemBean> data) {
        view.setLoading(false);
        // The auth check does not return, so the success branches below still run after the dialog
        // is shown.
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }

        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {

                if (loader.getId() == REQUEST_REFRESH) {
                    view.showOrders(data.getList());
                } else {
                    view.appendOrders(data.getList());
                }
            } else {

                // A successful call whose list is not usable only shows a toast. Neither
                // showOrders nor appendOrders runs, so the rows stay as they were.
                ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
            }

        } else {
            view.showToastMessage(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader) {

    }

    @Override
    public void loadFirstPage(ReqOrderManagerListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        // Restarting replaces any running load with the same id, so a newer first-page request
        // supersedes an older one.
        loaderManager.restartLoader(REQUEST_REFRESH, bundle, this);
    }

    @Override
    public void loadNextPage(ReqOrderManagerListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        loaderManager.restartLoader(REQUEST_LOAD_MORE, bundle, this);
    }
}
