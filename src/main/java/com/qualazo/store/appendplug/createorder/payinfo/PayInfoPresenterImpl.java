/*
 * Runs the pre-pay information request and the pay request through the support LoaderManager and
 * routes each result to the PayInfoView. requestPrePayInfo and requestPay put the request into a
 * Bundle under "bundleData" and restart loader 1 or 2. onCreateLoader reads the request back,
 * turns on the matching loading indicator and builds a PrePayLoader or PayLoader. onLoadFinished
 * turns the indicator off and shows the data, an empty-data toast or an error. The constructor
 * registers this object as the view's presenter, so the view must already exist.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.createorder.payinfo.PayInfoContract.PayInfoPresenter;
import com.qualazo.store.appendplug.createorder.payinfo.PayInfoContract.PayInfoView;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.paymodel.data.PrePayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;
import com.qualazo.store.model.paymodel.data.ReqPrePayInfo;
import com.qualazo.store.model.paymodel.loader.PayLoader;
import com.qualazo.store.model.paymodel.loader.PrePayLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class PayInfoPresenterImpl implements LoaderCallbacks<NetBeanWrapper>,PayInfoPresenter{

    /**
     * onLoadFinished tells the two requests apart by loader id, and it handles any id other than 1
     * as a pay result.
     */
    private static final int PRE_PAY_LOADER_ID = 1;
    private static final int PAY_LOADER_ID = 2;
    private LoaderManager loaderManager;
    private PayInfoView view;

    public PayInfoPresenterImpl (@NonNull PayInfoView view,@NonNull LoaderManager loaderManager) {

        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper> onCreateLoader(int id, Bundle args) {
        // For an id that matches neither constant, this method returns null.
        BaseSupportLoader loader = null;
        if (PRE_PAY_LOADER_ID == id) {
            view.showPrePayLoading(true);
            // The key "bundleData" must match the one used by requestPrePayInfo and requestPay.
            ReqPrePayInfo reqPrePayInfo = (ReqPrePayInfo) args.getParcelable("bundleData");
            loader = new PrePayLoader(view.getContext(), reqPrePayInfo);
        }else if(PAY_LOADER_ID == id){
            view.showPayLoading(true);
            ReqPay reqPay = (ReqPay) args.getParcelable("bundleData");
            loader = new PayLoader(view.getContext(), reqPay);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper> loader, NetBeanWrapper data) {
        // This check does not return, so the per-loader handling below still runs for the same
        // response after the dialog is shown.
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }
        if (loader.getId() == PRE_PAY_LOADER_ID) {
            view.showPrePayLoading(false);

            if (data.isAllSuccess()) {
                // The result is cast to PrePayInfoBean only when isDataOK passes; otherwise the
                // user gets a toast instead of the details.
                if (data.isDataOK()) {
                    PrePayInfoBean obj = (PrePayInfoBean) data.getData();
                    view.showPrePayInfo(obj);
                } else {
                    ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                view.showError(data.getNetErrMsg());
            }
        }else {
            view.showPayLoading(false);
            if (data.isAllSuccess()) {
                if (data.isDataOK()) {
                    // The pay result comes from getExtraObj rather than getData, cast to ReqPay.
                    view.showPayResult((ReqPay) data.getExtraObj());
                } else {
                    ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                // Only the pay branch treats error code "3003" specially and calls
                // onAuthCodeInvalid. Other pay errors show getAllErrMSg, while pre-pay errors show
                // getNetErrMsg.
                if ("3003".equals(data.getNetErrCode())) {
                    view.onAuthCodeInvalid();
                } else {
                    view.showError(data.getAllErrMSg());
                }
            }
        }
    }
    @Override
    public void onLoaderReset(Loader<NetBeanWrapper> loader) {}

    @Override
    public void requestPrePayInfo(ReqPrePayInfo reqData) {
        Bundle extras = new Bundle();
        extras.putParcelable("bundleData", reqData);
        // restartLoader discards any loader already running under this id and starts a new one
        // with these arguments, so each call issues a fresh request rather than reusing an earlier
        // result.
        loaderManager.restartLoader(PRE_PAY_LOADER_ID, extras, this);
    }

    @Override
    public void requestPay(ReqPay reqData) {
        Bundle extras = new Bundle();
        extras.putParcelable("bundleData", reqData);
        loaderManager.restartLoader(PAY_LOADER_ID, extras, this);
    }
}
