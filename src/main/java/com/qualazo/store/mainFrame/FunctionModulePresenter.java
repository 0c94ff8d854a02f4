/*
 * Presenter for the main frame that gets its data through a LoaderManager. The constructor rejects
 * null arguments and then hands itself to the view through onResult. reload starts or reuses the
 * loader with id 1, with this object as its callbacks.
 */
package com.qualazo.store.mainFrame;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import com.qualazo.store.model.functionmodel.data.FunctionModuleBean;
import com.qualazo.store.model.functionmodel.loader.FunctionListLoader;
import com.google.common.base.Preconditions;

import java.util.List;

public class FunctionModulePresenter implements LoaderManager.LoaderCallbacks<List<FunctionModuleBean>>,
        MainFrameContract.MainFramePresenter{
    private static final int LOADER_ID = 1;

    private final FunctionListLoader model;

    private final MainFrameContract.MainFrameView view;

    private final LoaderManager loaderManager;


    public FunctionModulePresenter(@NonNull LoaderManager loaderManager, @NonNull FunctionListLoader model,
            @NonNull MainFrameContract.MainFrameView view){
        // Guava's checkNotNull returns the argument or throws NullPointerException with the given
        // message. The view is called only after all three fields are set.
        this.model = Preconditions.checkNotNull(model,"loader cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager,"loader manager cannot be null");
        this.view = Preconditions.checkNotNull(view,"functionView cannot be null!");

        this.view.onResult(this);
    }

    @Override
    public void reload() {
        loaderManager.initLoader(LOADER_ID,null,this);
    }

    @Override
    public Loader<List<FunctionModuleBean>> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<List<FunctionModuleBean>> loader, List<FunctionModuleBean> data) {
        Log.w("result","result");
    }

    @Override
    public void onLoaderReset(Loader<List<FunctionModuleBean>> loader) {

    }
}
