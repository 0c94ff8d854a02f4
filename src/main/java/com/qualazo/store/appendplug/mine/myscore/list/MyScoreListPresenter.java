/*
 * Connects the score-list view to MyScoreListLoader through a LoaderManager. loadFirstPage and
 * loadNextPage put the request in a Bundle under "bundleData" and restart loader 1 or 2.
 * onCreateLoader reads the request back to build the loader, and onLoadFinished routes the result
 * by loader id to showList or appendList. The constructor passes itself to view.setPresenter, so
 * the view must be able to accept that call during construction.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListBean;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreListReqBean;
import com.qualazo.store.model.minemodel.myscoremodel.loader.MyScoreListLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

import java.util.List;

public class MyScoreListPresenter implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<MyScoreListBean>>, MyScoreListContract.Presenter {

    private MyScoreListContract.View view;
    private LoaderManager loaderManager;
    /**
     * Separate ids keep first-page and next-page loads as distinct loaders and let onLoadFinished
     * tell which result arrived.
     */
    private static final int LOADER_FIRST_PAGE = 1;
    private static final int LOADER_NEXT_PAGE = 2;


    public MyScoreListPresenter(@NonNull MyScoreListContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        this.view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<MyScoreListBean>> onCreateLoader(int id, Bundle args) {
        view.setLoading(true);
        // Any id other than the two below yields null; only these two ids are restarted by this
        // class.
        MyScoreListLoader loader = null;
        if(id == LOADER_FIRST_PAGE) {
            MyScoreListReqBean reqBean = args.getParcelable("bundleData");
            loader = new MyScoreListLoader(view.getContext(), reqBean);
        }
        else if (id == LOADER_NEXT_PAGE) {
            MyScoreListReqBean reqBean = args.getParcelable("bundleData");
            loader = new MyScoreListLoader(view.getContext(), reqBean);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<MyScoreListBean>> loader, NetListBeanWrapper<MyScoreListBean> bean) {
        // The spinner is turned off before any result handling, so it also stops on error results.
        view.setLoading(false);

        // The auth dialog appears only when view.getContext() is a BaseActivity. The list handling below
        // still runs either way.
        if(bean.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity)view.getContext()).showAuthFailDialog(bean.getAllErrMSg());
        }

        int id = loader.getId();
        if (id == LOADER_FIRST_PAGE) {
            // On failure the combined error text is shown. On success with no usable list, the
            // empty-data string is shown and the current list is left as it is.
            if (bean.isAllSuccess()) {
                if(bean.isDataListOK()) {
                    List<MyScoreListBean> beanlist = bean.getList();
                    view.showList(beanlist);
                } else {
                    ToastUtils.showRes(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                view.showToastMessage(bean.getAllErrMSg());
            }
        } else if (id == LOADER_NEXT_PAGE) {
            // Same handling as the first page, except that data is appended and the view advances
            // its page counter.
            if (bean.isAllSuccess()) {
                if(bean.isDataListOK()) {
                    List<MyScoreListBean> beanlist = bean.getList();
                    view.appendList(beanlist);
                } else {
                    ToastUtils.showRes(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                view.showToastMessage(bean.getAllErrMSg());
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<MyScoreListBean>> loader) {

    }

    @Override
    public void loadFirstPage(MyScoreListReqBean reqBean) {
        Bundle args = new Bundle();
        args.putParcelable("bundleData", reqBean);
        // restartLoader replaces a running loader with the same id, so a newer first-page request
        // supersedes an older one, for example after a date change.
        loaderManager.restartLoader(LOADER_FIRST_PAGE, args, this);
    }

    @Override
    public void loadNextPage(MyScoreListReqBean reqBean) {
        Bundle args = new Bundle();
        args.putParcelable("bundleData", reqBean);
        loaderManager.restartLoader(LOADER_NEXT_PAGE, args, this);
    }
}
