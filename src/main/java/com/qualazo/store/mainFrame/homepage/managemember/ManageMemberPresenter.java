/*
 * Turns page requests into loader runs and sends the results back to the view. loadFirstPage and
 * loadNextPage put the request in a Bundle and restart a loader under one of two ids.
 * onCreateLoader takes the request back out and builds a MemberListLoader, and onLoadFinished uses
 * the loader id to decide between replacing rows and appending them. The constructor registers
 * itself with the view, so it must exist before the view starts any load.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.qualazo.store.R;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.model.NetListBeanWrapper;
import com.qualazo.store.model.userinfo.data.MemberManageBean;
import com.qualazo.store.model.userinfo.data.ReqMemberManageListBean;
import com.qualazo.store.model.userinfo.loader.MemberListLoader;
import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Preconditions;

public class ManageMemberPresenter implements LoaderManager.LoaderCallbacks<NetListBeanWrapper<MemberManageBean>>, ManageMemberContract.Presenter {


    /**
     * Id 1 replaces the list and id 2 appends to it. Restarting an id replaces any loader already
     * running under that id.
     */
    private static final int LOAD_REFRESH_ID = 1;
    private static final int LOAD_MORE_ID = 2;
    private LoaderManager loaderManager;
    private ManageMemberContract.View view;

    public ManageMemberPresenter(@NonNull ManageMemberContract.View view, @NonNull LoaderManager loaderManager) {
        this.view = Preconditions.checkNotNull(view, "StatisticsView cannot be null!");
        this.loaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null!");
        view.setPresenter(this);
    }

    @Override
    public Loader<NetListBeanWrapper<MemberManageBean>> onCreateLoader(int id, Bundle args) {
        // The spinner is switched on here, when the loader is created, and switched off in
        // onLoadFinished.
        view.setLoading(true);
        // This key must match the one used by loadFirstPage and loadNextPage.
        ReqMemberManageListBean request = args.getParcelable("bundleData");
        return new MemberListLoader(view.getContext(), request);
    }

    @Override
    public void onLoadFinished(Loader<NetListBeanWrapper<MemberManageBean>> loader, NetListBeanWrapper<MemberManageBean> data) {
        view.setLoading(false);
        // The auth-fail dialog opens only when getContext() is a BaseActivity. The result is still handled
        // below either way.
        if (data.isAuthcodeError() && view.getContext() instanceof BaseActivity) {
            ((BaseActivity) view.getContext()).showAuthFailDialog(data.getAllErrMSg());
        }
        // On success with a usable list, rows go to showMembers or appendMembers according to the
        // loader id. On success without a usable list, only the require_data_is_empty toast is
        // shown and the rows stay as they were. On failure, the network error text is shown as a
        // toast.
        if (data.isAllSuccess()) {
            if (data.isDataListOK()) {
                //成功
                if (loader.getId() == LOAD_REFRESH_ID) {
                    view.showMembers(data.getList());
                } else {
                    view.appendMembers(data.getList());
                }
            } else {
                ToastUtils.show(view.getContext(), R.string.require_data_is_empty);
            }

        } else {
            view.showToastMessage(data.getNetErrMsg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetListBeanWrapper<MemberManageBean>> loader) {

    }

    @Override
    public void loadFirstPage(ReqMemberManageListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        loaderManager.restartLoader(LOAD_REFRESH_ID, bundle, this);
    }

    @Override
    public void loadNextPage(ReqMemberManageListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleData", bean);
        loaderManager.restartLoader(LOAD_MORE_ID, bundle, this);
    }
}
