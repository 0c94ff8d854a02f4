/*
 * Runs the recharge screen's two network requests through a LoaderManager and reports the results
 * to the view. loadUserInfo and requestPay restart loader 1 or 2. onCreateLoader turns on the
 * matching busy indicator and builds the loader. onLoadFinished turns the indicator off and
 * forwards the data, an empty-data toast or an error message.
 */
package com.qualazo.store.appendplug.mine.recharge;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;
import com.qualazo.store.model.loginmodel.loader.UserInfoLoader;
import com.qualazo.store.model.paymodel.data.PayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;
import com.qualazo.store.model.paymodel.loader.PayLoader;
import com.qualazo.store.model.prodmanager.data.ProdDetailBean;
import com.google.common.base.Preconditions;

public class RechargePresenter implements LoaderManager.LoaderCallbacks, RechargePayContract.Presenter {
    /** 用户信息 */
    private static final int LOGIN_LOADER_ID = 1;
    /** 充值支付 */
    private static final int PAY_LOADER_ID = 2;

    private RechargePayContract.View view;
    private LoaderManager loaderManager;


    /**
     * Hands itself to the view through setPresenter, so creating the presenter is enough to
     * connect the two.
     */
    public RechargePresenter(@NonNull RechargePayContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StreetViewConstract cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBeanWrapper<ProdDetailBean>> onCreateLoader(int id, Bundle args) {
        // Any id other than the two constants yields a null loader.
        BaseSupportLoader loader = null;
        if (id == LOGIN_LOADER_ID) {
            view.showRefreshing(true);
            loader = new UserInfoLoader(view.getContext(), "");
        }else if(id==PAY_LOADER_ID){
            view.showProgress(true);
            // Reads the ReqPay that requestPay stored under the same "bundleData" key.
            ReqPay reqPay= args.getParcelable("bundleData");
            loader = new PayLoader(view.getContext(), reqPay);
        }
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        NetBaseWrapper wrapper0 = (NetBaseWrapper) data;
        // An auth-code error shows the auth-fail dialog for either loader when the view is a
        // BaseActivity. Handling then still continues by loader id.
        if (wrapper0.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(wrapper0.getAllErrMSg());
        }
        if (loader.getId() == LOGIN_LOADER_ID) {
            //=====获取用户信息=======
            view.showRefreshing(false);
            NetBeanWrapper<UserInfoBean> wrapper = (NetBeanWrapper) data;
            // Success requires isAllSuccess; isDataOK then separates a usable payload from an
            // empty one, which only gets a toast.
            if (wrapper.isAllSuccess()) {
                if (wrapper.isDataOK()) {
                    UserInfoBean data0 =wrapper.getData();
                    view.showUserInfo(data0);
                } else {
                    view.showToast(R.string.require_data_is_empty);
                }
            } else {
                view.showError(wrapper.getAllErrMSg());
            }
        }else if (loader.getId() == PAY_LOADER_ID) {
            //======充值支付======
            view.showProgress(false);
            NetBeanWrapper<PayInfoBean> wrapper2 = (NetBeanWrapper) data;
            if (wrapper2.isAllSuccess()) {
                if (wrapper2.isDataOK()) {
                    PayInfoBean data1 =wrapper2.getData();
                    // The ReqPay comes back through the wrapper's extra object, and showPayInfo
                    // uses its pay type to choose between Alipay and WeChat.
                    view.showPayInfo(data1, (ReqPay) wrapper2.getExtraObj());
                } else {
                    view.showToast(R.string.require_data_is_empty);
                }
            } else {
                view.showError(wrapper2.getAllErrMSg());
            }
        }
    }

    @Override
    public void loadUserInfo() {
        Bundle bundle = new Bundle();
        // restartLoader discards any running load with this id, so each refresh issues a new
        // request.
        loaderManager.restartLoader(LOGIN_LOADER_ID,bundle, this);
    }

    @Override
    public void requestPay(ReqPay reqPay) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData",reqPay);
        loaderManager.restartLoader(PAY_LOADER_ID,bundle, this);
    }
}
