/*
 * Loads the user's score summary through a loader and passes it to the view. loadScore restarts
 * the loader with empty args, and onCreateLoader shows loading and returns a MyScoreLoader.
 * onLoadFinished clears loading and shows an auth-failure dialog when the response reports an auth
 * code error and the context is a BaseActivity. It then separately routes the result to showScore,
 * an empty-data toast, or showError.
 */
package com.qualazo.store.appendplug.mine.myscore;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.minemodel.myscoremodel.data.MyScoreBean;
import com.qualazo.store.model.minemodel.myscoremodel.loader.MyScoreLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class MyScorePresenter implements MyScoreContract.Presenter,
        LoaderManager.LoaderCallbacks<NetBeanWrapper<MyScoreBean>> {
    private static final int LOADER_ID = 1;
    private MyScoreContract.View view;
    private LoaderManager loaderManager;
    public MyScorePresenter(@NonNull MyScoreContract.View view,
                            @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,
                "loaderManager cannot be null!");
        // MyScoreActivity's setPresenter is empty; that activity keeps its own reference to this
        // presenter instead.
        this.view.setPresenter(this);
    }
    @Override
    public void loadScore() {
        Bundle args = new Bundle();
        // An empty Bundle suffices because the loader needs only a context; restartLoader drops
        // any earlier load under LOADER_ID.
        loaderManager.restartLoader(LOADER_ID, args, this);

    }

    @Override
    public Loader<NetBeanWrapper<MyScoreBean>> onCreateLoader(int id, Bundle args) {
        view.showLoading(true);
        return new MyScoreLoader(view.getContext());
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<MyScoreBean>> loader, NetBeanWrapper<MyScoreBean> data) {
        view.showLoading(false);
        // This check does not end the method. After the dialog, the success/error branch below
        // still runs, so an auth error that is also not all-success reaches showError as well.
        if (data.isAuthcodeError()) {
            // The dialog method belongs to BaseActivity, so a view whose context is of another
            // type skips the dialog.
            if (view.getContext() instanceof BaseActivity) {
                ((BaseActivity) view.getContext())
                        .showAuthFailDialog(data.getAllErrMSg());
            }
        }
        if (data.isAllSuccess()) {
            // isDataOK separates a successful call that carried no usable bean. That case toasts
            // require_data_is_empty instead of updating the view.
            if (data.isDataOK()) {
                MyScoreBean bean = data.getData();
                view.showScore(bean);
            } else {
                ToastUtils.show(
                        view.getContext(),
                        R.string.require_data_is_empty);
            }
        } else {
            view.showError(data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<MyScoreBean>> loader) {

    }
}
