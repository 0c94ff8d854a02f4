/*
 * Loads the home screen's function list and sends status changes through the support
 * LoaderManager, then hands results to the view. loadItems and updateStatus each restart a loader
 * under its own id and pass their arguments in a Bundle. onCreateLoader turns the id into a
 * FunctionListLoader or a FunctionStatusLoader, and onLoadFinished routes the NetBaseWrapper
 * result by the loader's id. List results reach the view as items or messages, while status
 * results are only logged when they fail.
 */
package com.qualazo.store.mainFrame.homepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.mainFrame.homepage.HomeContract.HomeContractPresenter;
import com.qualazo.store.mainFrame.homepage.HomeContract.HomeContractView;
import com.qualazo.store.model.BaseSupportLoader;
import com.qualazo.store.model.NetBaseWrapper;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.qualazo.store.model.functionmodel.data.ReqFuncStatusBean;
import com.qualazo.store.model.functionmodel.loader.FunctionListLoader;
import com.qualazo.store.model.functionmodel.loader.FunctionStatusLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

import java.util.List;

public class HomePresenter implements LoaderManager.LoaderCallbacks<NetBaseWrapper>, HomeContractPresenter {

    /**
     * 加载列表项id
     */
    private static final int LOADER_ID_LIST = 11;
    /**
     * 加载更新状态id
     */
    private static final int LOADER_ID_MODIFY_STATUS = 12;
    /**
     * bundle中更改状态
     */
    private static final String MODIFY_STATUS_ID_KEY = "modifyStatusID";

    /**
     * The fragment supplies this loader manager, so the loaders live in that fragment's scope.
     */
    private LoaderManager loaderManager;
    private HomeContractView view;

    public HomePresenter(@NonNull HomeContractView view, @NonNull LoaderManager loaderManager) {
        // Preconditions.checkNotNull throws NullPointerException with the given message when an
        // argument is null.
        this.view = Preconditions.checkNotNull(view, "homeView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registering back with the view is how the fragment gets its presenter.
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetBaseWrapper> onCreateLoader(int id, Bundle args) {
        BaseSupportLoader loader = null;

        // Creating the list loader also turns on the spinner, and onLoadFinished turns it off
        // again.
        if (id == LOADER_ID_LIST) {
            view.setRefreshing(true);
            loader = new FunctionListLoader(view.getContext());
        } else  if (id == LOADER_ID_MODIFY_STATUS) {
            // Reads the function id and request bean under the keys updateStatus wrote; the
            // "bundleData" literal must match the one used there.
            loader = new FunctionStatusLoader(view.getContext(), args.getString(MODIFY_STATUS_ID_KEY), args.getParcelable("bundleData"));
        }
        // Any other id returns null.
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetBaseWrapper> loader, NetBaseWrapper data) {
        // An auth-code error shows the activity's auth-failure dialog, and the per-loader handling
        // below still runs afterwards.
        if (data.isAuthcodeError()) {
            if (view.getContext() instanceof BaseActivity) {
                ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
            }
        }
        if (loader.getId() == LOADER_ID_LIST) {
            // The list result is cast to NetListBeanWrapper, so FunctionListLoader has to deliver
            // that subtype.
            NetListBeanWrapper netListBeanWrapper = (NetListBeanWrapper) data;
            //关闭进度条
            view.setRefreshing(false);
            //成功
            if (netListBeanWrapper.isAllSuccess()) {
                //获取item集合
                if (netListBeanWrapper.isDataListOK()) {
                    // A successful response without a usable list shows a toast instead of calling
                    // showItems, so the grid and the empty view stay as they were.
                    List<FunctionModuleBean> list = netListBeanWrapper.getList();
                    view.showItems(list);
                } else {
                    //显示没有数据
                    ToastUtils.showToastRes(view.getContext(), R.string.require_data_is_empty);
                }

            } else {//失败
                // On failure the network error message is shown as a toast and the grid keeps its
                // earlier items.
                view.showToastMessage(netListBeanWrapper.getNetErrMsg());
            }
        } else if (loader.getId() == LOADER_ID_MODIFY_STATUS) {
            if (!data.isAllSuccess()) {
                // Concatenating with "" turns a null message into the text "null" for the log.
                Log.w("HOME_PAGE_STATUS_LOADER", "" + data.getAllErrMSg());
            }

        }
    }

    /**
     * Nothing from loader data is held here, so a reset has nothing to release.
     */
    @Override
    public void onLoaderReset(Loader<NetBaseWrapper> loader) {

    }

    /**
     * 加载列表项数据
     */
    @Override
    public void loadItems() {
        Bundle bundle = new Bundle();
        // restartLoader discards any list load still running and always starts a fresh request,
        // which is what each pull-to-refresh needs; the bundle stays empty.
        loaderManager.restartLoader(LOADER_ID_LIST, bundle, this);
    }

    /**
     * 更改状态
     *
     * @param functionId        进行切换状态的功能id
     * @param reqFuncStatusBean 请求参数bean
     */
    @Override
    public void updateStatus(String functionId, ReqFuncStatusBean reqFuncStatusBean) {
        Bundle bundle = new Bundle();
        bundle.putString(MODIFY_STATUS_ID_KEY, functionId);
        bundle.putParcelable("bundleData", reqFuncStatusBean);

        // Both calls use one fixed id, so a second tap before the first update ends replaces the
        // pending status loader and only the newer result is delivered.
        loaderManager.restartLoader(LOADER_ID_MODIFY_STATUS, bundle, this);
    }
}
