/*
 * The constructor registers the presenter with its view. loadQRCode shows the loading state and
 * restarts loader 1 with no arguments; the LoaderManager then builds a QRCodeLoader in
 * onCreateLoader and hands its NetBeanWrapper to onLoadFinished. That callback hides loading and
 * may raise the auth-failure dialog. It then ends in exactly one of three results: the QR code, an
 * empty-data toast or an error message.
 */
package com.qualazo.store.appendplug.qrcode;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.qrcode.data.QRCodeBean;
import com.qualazo.store.model.qrcode.loader.QRCodeLoader;
import com.google.common.base.Preconditions;

/**
 * 加载门店收款二维码的地址, 交给V层显示.
 */
public class QRCodeLoadPresenter implements LoaderManager.LoaderCallbacks<NetBeanWrapper<QRCodeBean>>, QRCodeContract.QRCodePresenter {
    private static final int LOADER_ID = 0x01;
    private LoaderManager loaderManager;
    private QRCodeContract.QRCodeView view;

    public QRCodeLoadPresenter(@NonNull QRCodeContract.QRCodeView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "view cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<QRCodeBean>> onCreateLoader(int id, Bundle args) {
        return new QRCodeLoader(view.getContext());
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<QRCodeBean>> loader, NetBeanWrapper<QRCodeBean> data) {
        view.showLoading(false);
        // This check is separate from the branch below, so a reply carrying code 1002 raises the
        // dialog and still goes through the success or error branch.
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess()) {
            if (data.isDataOK()) {
                view.showQRCode(data.getData().getQrCode());
            } else {
                view.showToast(R.string.require_data_is_empty);
            }
        } else {
            view.showError(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<QRCodeBean>> loader) {

    }

    @Override
    public void loadQRCode() {
        view.showLoading(true);
        // restartLoader creates a new loader under this id on each call, so every call issues a
        // fresh request instead of reusing a finished result.
        loaderManager.restartLoader(LOADER_ID, null, this);
    }
}
