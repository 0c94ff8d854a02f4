package com.qualazo.store.appendplug.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.loginmodel.loader.UserRequestLoader;
import com.qualazo.store.model.loginmodel.loader.UserUpdateLoader;
import com.qualazo.store.model.loginmodel.data.ReqUserBean;
import com.google.common.base.Preconditions;

/**
 * Presenter for the verify code request and for the account availability check. Both loaders
 * share one LoaderManager and the "bundleData" key.
 */
public class UserLoginPresenterImpl implements LoaderManager.LoaderCallbacks, UserLoginContract.UserLoginPresenter {

    private static final  int VERIFY_CODE_LOADER_ID = 1;
    private static final  int AVAILABILITY_LOADER_ID = 2;
    private UserLoginContract.UserLoginView view;
    private LoaderManager loaderManager;

    public UserLoginPresenterImpl(@NonNull UserLoginContract.UserLoginView view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view,"StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,"loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Both ids read the same key, which sendVerifyCode and checkAvailability write.
        ReqUserBean reqUserBean = args.getParcelable("bundleData");
        if(id ==  VERIFY_CODE_LOADER_ID){
            return new UserRequestLoader(view.getContext(),reqUserBean);
        } else if(id == AVAILABILITY_LOADER_ID){
            // Only the availability check turns on the loading state. The code request relies on
            // hideProgress.
            view.setLoading(true);
            return new UserUpdateLoader(view.getContext(),reqUserBean);
        }
        // Any other id returns null.
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // Runs for every finished loader, before the id is checked.
        view.hideProgress();
        int id = loader.getId();
        if(id ==  VERIFY_CODE_LOADER_ID){
            NetBaseWrapper netBaseWrapper = (NetBaseWrapper) data;
            // A successful code request triggers nothing here. Only a failure reaches the view.
            if(!netBaseWrapper.isNetSuccess()){
                view.showError(netBaseWrapper.getAllErrMSg());
            }
        }else if(id ==  AVAILABILITY_LOADER_ID){
            view.setLoading(false);
            NetBeanWrapper<ReqUserBean> netBeanWrapper = (NetBeanWrapper<ReqUserBean>) data;
            if(netBeanWrapper.isNetSuccess()){
                ReqUserBean content = netBeanWrapper.getData();
                // "1" calls onAvailable and "2" calls onUnavailable. Any other value leaves the
                // view unchanged.
                if(content.getAvail().equals("1")){
                    view.onAvailable();
                }else if(content.getAvail().equals("2")){
                    view.onUnavailable();
                }
            }else{
                view.showError(netBeanWrapper.getNetErrMsg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void sendVerifyCode(ReqUserBean userBean) {
    Bundle args=new Bundle();
        args.putParcelable("bundleData",userBean);
        loaderManager.restartLoader(VERIFY_CODE_LOADER_ID, args, this);
    }

    /**
     * Checks whether the requested account is available.
     */
    @Override
    public void checkAvailability(ReqUserBean bean) {
        Bundle args=new Bundle();
        args.putParcelable("bundleData",bean);
        loaderManager.restartLoader(AVAILABILITY_LOADER_ID, args, this);
    }
}
