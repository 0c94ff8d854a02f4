/*
 * Submits an offline order through a loader and routes the result back to the view. generateOrder
 * packs the order into a bundle and restarts the loader. onCreateLoader shows progress and builds
 * the network loader from that bundle. onLoadFinished hides progress, then opens the pay screen,
 * shows a toast for empty data or passes the error message to the view.
 */
package com.qualazo.store.appendplug.createorder.storecreate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.util.ToastUtils;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqGenerateOfflineOrder;
import com.qualazo.store.model.orderofflinemanager.loader.CreateOfflineOrderLoader;
import com.google.common.base.Preconditions;

public class StoreCreateOrderPresenter implements LoaderManager.LoaderCallbacks<NetBeanWrapper<OrderOfflineDetailBean>>, StoreCreateOrderContract.Presenter {
    private LoaderManager loaderManager;
    private StoreCreateOrderContract.View view;
    private static final int LOADER_ID = 0x01;

    public StoreCreateOrderPresenter(@NonNull StoreCreateOrderContract.View view, @NonNull LoaderManager loaderManager ) {
        // A null view or loader manager fails at once with a NullPointerException carrying the
        // given message.
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,
                "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader< NetBeanWrapper<OrderOfflineDetailBean>> onCreateLoader( int id,  Bundle bundle) {
        view.showProgress(true);
        // The order is read back under the key that generateOrder used.
        ReqGenerateOfflineOrder req = bundle.getParcelable("bundleData");
        return new CreateOfflineOrderLoader(view.getContext(), req);
    }

    @Override
    public void onLoadFinished( Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader,  NetBeanWrapper<OrderOfflineDetailBean> data) {
        view.showProgress(false);
        // An auth-code error shows the activity's auth-failure dialog but does not return, so the
        // success or error branch below still runs.
        if (data.isAuthcodeError()) {
            if(view.getContext() instanceof BaseActivity) {
                ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
            }
        }
        if( data.isAllSuccess()){
            if( data.isDataOK()){
                view.openPayInfo(data.getData());
            }else{
                ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
            }
        }else{
            view.showError(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset( Loader<NetBeanWrapper<OrderOfflineDetailBean>> loader) {

    }

    @Override
    public void generateOrder( ReqGenerateOfflineOrder order) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",order);
        // restartLoader with the fixed id drops any earlier request under that id and starts a new
        // one, so each Next press sends a fresh request.
        loaderManager.restartLoader(LOADER_ID, bundle, this);
    }
}
