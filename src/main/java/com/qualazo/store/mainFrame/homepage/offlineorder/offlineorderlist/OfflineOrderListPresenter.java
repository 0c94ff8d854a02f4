/*
 * Drives an offline-order list screen through two Android loaders: one replaces the rows shown and
 * one appends a further page. loadList and loadMore put the request into a Bundle under
 * "bundleData" and restart loader 1 or 2. onCreateLoader then turns on the view's loading state
 * and builds an OfflineOrderSearchLoader from that request. onLoadFinished turns loading off,
 * shows an auth dialog when needed, and picks replace, append or a message by the finished
 * loader's id. The constructor registers this presenter with the view.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.ordermanager.data.ReqOrderManagerListBean;
import com.qualazo.store.model.orderofflinemanager.loader.OfflineOrderSearchLoader;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

import java.util.List;

public class OfflineOrderListPresenter implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<OrderOfflineManagerItemBean>>, OfflineOrderListContract.Presenter{
    private OfflineOrderListContract.View view;
    private LoaderManager loaderManager;

    //Loader Id
    private static final int REFRESH_LOADER_ID = 1;
    /**
     * Each id runs at most one loader at a time, so a new refresh supersedes an earlier one, while
     * a load-more can run alongside it.
     */
    private static final int LOAD_MORE_LOADER_ID = 2;

    /**
     * checkNotNull throws NullPointerException with the given message when either argument is
     * null.
     */
    public OfflineOrderListPresenter(@NonNull OfflineOrderListContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> onCreateLoader(int id, Bundle args) {
        view.setLoading(true);
        OfflineOrderSearchLoader loader = null;
        if(id == REFRESH_LOADER_ID){
            ReqOrderManagerListBean request = args.getParcelable("bundleData");
            loader = new OfflineOrderSearchLoader(view.getContext(), request);
        }
        else if(id == LOAD_MORE_LOADER_ID){
            ReqOrderManagerListBean request = args.getParcelable("bundleData");
            loader = new OfflineOrderSearchLoader(view.getContext(), request);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader, NetListBeanWrapper<OrderOfflineManagerItemBean> data) {
        view.setLoading(false);
        if(data.isAuthcodeError() && view.getContext() instanceof BaseActivity){
            ((BaseActivity)view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }

        // The id tells whether this result came from a full refresh (rows replaced) or a further
        // page (rows appended).
        int loaderId = loader.getId();
        // An empty page replaces the rows too, so the view shows its empty layout. Only a
        // successful result without a list shows just a toast and leaves the rows unchanged.
        if(loaderId == REFRESH_LOADER_ID){
            if(data.isAllSuccess()){
                if(data.isDataListOK()){
                    List<OrderOfflineManagerItemBean> list = data.getList();
                    view.showList(list);
                } else{
                    ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);

                }
            } else{
                // On failure the current rows stay and only the combined error text is shown.
                view.showToastMessage(data.getAllErrMSg());
            }
        } else if(loaderId == LOAD_MORE_LOADER_ID){
            if(data.isAllSuccess()){
                if(data.isDataListOK()){
                    if(data.isDataListOK()) {
                        List<OrderOfflineManagerItemBean> list = data.getList();
                        view.appendList(list);
                    } else{
                        ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);

                    }
                } else{
                    ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
                }
            } else{
                // A failed page leaves the rows already shown in place.
                view.showToastMessage(data.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<OrderOfflineManagerItemBean>> loader) {

    }


    @Override
    public void loadList(ReqOrderManagerListBean requestBean) {
        // A fresh Bundle per call, so each restart gets only the latest request.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", requestBean);
        // restartLoader discards any loader under the same id and calls onCreateLoader again with
        // this bundle.
        loaderManager.restartLoader(REFRESH_LOADER_ID, bundle, this);
    }

    @Override
    public void loadMore(ReqOrderManagerListBean requestBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", requestBean);
        // Uses its own id, so appending a page does not cancel a pending refresh.
        loaderManager.restartLoader(LOAD_MORE_LOADER_ID, bundle, this);
    }
}
