/*
 * loadCustomer packs the scanned code into a Bundle and restarts loader 1. onCreateLoader reads
 * the code back to build a CustomerUserLoader, and onLoadFinished routes the resulting
 * NetBeanWrapper to the view. Unlike the QR-code presenter, it drives no loading indicator. The
 * auth-failure dialog check runs before, and apart from, the success branch.
 */
package com.qualazo.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.userinfo.loader.CustomerUserLoader;
import com.qualazo.store.model.userinfo.data.CustomerUser;
import com.google.common.base.Preconditions;

/**
 * 用扫描到的顾客二维码查询顾客, 交给V层去下单.
 */
public class ScanQRCodePresenter implements LoaderManager.LoaderCallbacks<NetBeanWrapper<CustomerUser>>, ScanQRCodeContract.ScanPresenter {
    /**
     * Loader ids are scoped to one LoaderManager, so this 1 collides with another presenter's 1
     * only if both are given the same manager.
     */
    private static final int LOADER_ID = 0x01;
    private LoaderManager loaderManager;
    private ScanQRCodeContract.ScanView view;

    public ScanQRCodePresenter(@NonNull ScanQRCodeContract.ScanView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<CustomerUser>> onCreateLoader(int id, Bundle args) {
        // The key must match the one loadCustomer puts the code under.
        return new CustomerUserLoader(view.getContext(), args.getString("bundleData"));
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<CustomerUser>> loader, NetBeanWrapper<CustomerUser> data) {
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess()) {
            if (data.isDataOK()) {
                view.showUserInfo(data.getData());
            } else {
                view.showToast(R.string.require_data_is_empty);
            }
        } else {
            view.showError(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<CustomerUser>> loader) {

    }

    @Override
    public void loadCustomer(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("bundleData", code);
        // Restarting builds a new loader with this Bundle on each call, so every scan is queried
        // with its own code.
        loaderManager.restartLoader(LOADER_ID, bundle, this);
    }
}
