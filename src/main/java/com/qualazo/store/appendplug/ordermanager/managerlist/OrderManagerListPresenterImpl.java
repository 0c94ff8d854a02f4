/*
 * Loads pages of the order list through the LoaderManager and passes the results to the view.
 * loadFirstPage and loadNextPage put the request into a Bundle under "bundleData" and restart a
 * loader with a page-specific id. onCreateLoader builds an OrderListLoader from that request and
 * turns on the loading indicator. onLoadFinished turns it off and uses the loader id to decide
 * whether the view replaces or appends. The constructor hands itself to the view through
 * setPresenter.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.ordermanager.loaders.OrderListLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 *
 */
public class OrderManagerListPresenterImpl implements LoaderManager.LoaderCallbacks<NetListBeanWrapper< OrderManagerStoreBean >>, OrderManagerListContract.OrderManagerListPresenter {

    /**
     * Separate ids keep the first-page load and the next-page load apart as independent loaders,
     * and tell onLoadFinished whether to replace the list or append to it.
     */
    private static final int FIRST_PAGE_LOADER_ID = 1;
    private static final int NEXT_PAGE_LOADER_ID = 2;

    @NonNull
    private final LoaderManager loaderManager;

    @NonNull
    private final OrderManagerListContract.OrderManagerListView view;


    /**
     * 构造函数
     *
     */
    public OrderManagerListPresenterImpl(@NonNull OrderManagerListContract.OrderManagerListView view,
                                          @NonNull LoaderManager loaderManager) {
        // checkNotNull throws NullPointerException with the given message when an argument is
        // null.
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Runs last, so the view receives a presenter whose fields are already assigned.
        view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper< OrderManagerStoreBean>> onCreateLoader(int id, Bundle args) {
        view.setLoading(true);
        Loader<NetListBeanWrapper< OrderManagerStoreBean>>  loader = null;
        // Both branches build the same loader from the bundled request; only the loader id
        // differs.
        if (FIRST_PAGE_LOADER_ID == id) {
            // The key must match the one that loadFirstPage and loadNextPage use.
            ReqOrderManagerListBean req = args.getParcelable("bundleData");
            loader = new OrderListLoader(view.getContext() , req );
        }  else if (NEXT_PAGE_LOADER_ID == id) {
            ReqOrderManagerListBean req = args.getParcelable("bundleData");
            loader = new OrderListLoader(view.getContext() , req );

        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper< OrderManagerStoreBean>> loader, NetListBeanWrapper< OrderManagerStoreBean> data) {
        view.setLoading(false);
        // 如果授权过期, 去登录界面.
        if (data.isAuthcodeError()) {
            if (view.getContext() instanceof BaseActivity) {
                ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
            }
        }
        final int id = loader.getId();
        if (id == FIRST_PAGE_LOADER_ID) {
            // There are three outcomes: success with a usable list goes to the view, success
            // without data shows the empty-data toast, and failure shows the combined error
            // message.
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    List<OrderManagerStoreBean> list = data.getList();
                    view.showData(list);
                } else {
                    ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                view.showToastMessage(data.getAllErrMSg());
            }
        } else if (id == NEXT_PAGE_LOADER_ID) {
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    List<OrderManagerStoreBean> list = data.getList();
                    view.appendData(list);
                } else {
                    ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                view.showToastMessage(data.getAllErrMSg());
            }
        }
    }

    /**
     * The presenter keeps no reference to loaded data, so there is nothing to release here.
     */
    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper< OrderManagerStoreBean>> loader) {

    }


    /**
     * Fetches the first page of data. This replaces all currently loaded data.
     */
    @Override
    public void loadFirstPage(ReqOrderManagerListBean req) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", req);
        // restartLoader drops any loader with the same id, so each call starts a fresh request
        // even if an earlier one is still running.
        loaderManager.restartLoader(FIRST_PAGE_LOADER_ID, bundle, this);
    }

    /**
     * Fetches the next page and appends it to the currently loaded data.
     */
    @Override
    public void loadNextPage(ReqOrderManagerListBean req) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", req);
        loaderManager.restartLoader(NEXT_PAGE_LOADER_ID, bundle, this);
    }
}
