/*
 * Loads the category list through a LoaderManager and pushes the outcome to the view.
 * loadCategories restarts the loader with LOADER_ID. The manager then calls onCreateLoader, which
 * shows progress and builds a ProdCategoryLoader. Later it calls onLoadFinished, which hides
 * progress and routes the result to showCategories, a toast or showError.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.orderofflinemanager.loader.ProdCategoryLoader;
import com.qualazo.store.model.orderofflinemanager.data.ProdCategoryBean;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

import java.util.List;

public class ProdCategoryPresenter implements
        LoaderManager.LoaderCallbacks<NetListBeanWrapper<ProdCategoryBean>>,ProdCategoryContract.Presenter{

    /**
     * The only loader id handled; for any other id onCreateLoader returns null and onLoadFinished
     * does nothing.
     */
    private static final int LOADER_ID = 1;
    private ProdCategoryContract.View view;

    private LoaderManager loaderManager;


    public ProdCategoryPresenter(@NonNull ProdCategoryContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        // Registers with the view before any loading can start.
        view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<ProdCategoryBean>> onCreateLoader(int id, Bundle args) {
        view.showProgress(true);
        ProdCategoryLoader loader = null;
        if (id == LOADER_ID) {
            loader = new ProdCategoryLoader(view.getContext());
        }
        return loader;
    }


    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<ProdCategoryBean>> loader, NetListBeanWrapper<ProdCategoryBean> data) {
        view.showProgress(false);
        int loaderID = loader.getId();
        if (loaderID == LOADER_ID) {
            // A failure shows the combined error message. Success with an unusable list shows the
            // require_data_is_empty toast instead of calling showEmptyView. Only success with a
            // usable list reaches showCategories.
            if (data.isAllSuccess()) {
                if (data.isDataListOK()) {
                    List<ProdCategoryBean> items = data.getList();
                    view.showCategories(items);
                } else {
                    ToastUtils.showToast(view.getContext(), R.string.require_data_is_empty);
                }
            } else {
                view.showError(data.getAllErrMSg());
            }
        }
    }



    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<ProdCategoryBean>> loader) {

    }


    @Override
    public void loadCategories() {
        Bundle args = new Bundle();
        // restartLoader drops any earlier loader under this id, so each call fetches afresh
        // instead of reusing a cached result.
        loaderManager.restartLoader(LOADER_ID, args, this);
    }



}
