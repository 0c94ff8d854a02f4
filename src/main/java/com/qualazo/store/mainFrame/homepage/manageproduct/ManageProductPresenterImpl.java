/*
 * Loads product pages through LoaderManager and passes the results to the view. loadFirstPage and
 * loadNextPage both put the request into a Bundle under "bundleData" and restart a loader, with id
 * 1 for a first page and 2 for a next page. onCreateLoader turns the spinner on and builds a
 * ProdManagerQueryLoader from that bundle. onLoadFinished turns the spinner off and uses the
 * loader id to choose between replacing and appending. The constructor registers itself with the
 * view, which is how the view gets its presenter.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.prodmanager.data.ProdManagerBean;
import com.qualazo.store.model.prodmanager.data.ReqProdManagerListBean;
import com.qualazo.store.model.prodmanager.loader.ProdManagerQueryLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class ManageProductPresenterImpl implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<ProdManagerBean>>, ManageProductContract.ManageProductPresenter {
    /**
     * Loader ids. onLoadFinished reads the id back to tell a first page, which replaces the list,
     * from a next page, which is appended.
     */
    private static final int LOAD_FIRST_PAGE = 1;
    private static final int LOAD_NEXT_PAGE = 2;
    private LoaderManager loaderManager;
    private ManageProductContract.ManageProductView view;

    public ManageProductPresenterImpl(@NonNull ManageProductContract.ManageProductView view,
                                      @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registers with the view, so the view has its presenter as soon as this object is built.
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<ProdManagerBean>> onCreateLoader(int id, Bundle args) {
        view.setLoading(true);
        // args is the Bundle built in loadFirstPage or loadNextPage, and the request is read back
        // under the same "bundleData" key.
        ReqProdManagerListBean bean = args.getParcelable("bundleData");
        return new ProdManagerQueryLoader(view.getContext(), bean);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ProdManagerBean>> loader, NetListBeanWrapper<ProdManagerBean> data) {
        view.setLoading(false);
        // An auth code error shows the auth failure dialog when the view's context is a
        // BaseActivity, then the checks below still run.
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity)view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }
        // Success with a usable list goes to showBeans or showMoreBeans by loader id; success
        // without a list shows the empty-data toast; failure shows the network error message.
        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                if (loader.getId() == LOAD_FIRST_PAGE) {
                    view.showBeans(data.getList());//第一页
                } else {
                    view.showMoreBeans(data.getList());//loadMore
                }
            } else {
                ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
            }
        } else {
            view.showToastMessage(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ProdManagerBean>> loader) {

    }

    @Override
    public void loadFirstPage(ReqProdManagerListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        // restartLoader drops any running loader with the same id and starts a new one, so
        // repeated first-page requests do not pile up. A first-page load and a next-page load can
        // still run at the same time, because their ids differ.
        loaderManager.restartLoader(LOAD_FIRST_PAGE, bundle, this);
    }

    @Override
    public void loadNextPage(ReqProdManagerListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        loaderManager.restartLoader(LOAD_NEXT_PAGE, bundle, this);
    }
}
