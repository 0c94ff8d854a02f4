/*
 * Base fragment that waits until its view exists and it is visible to the user before loading
 * data. It also offers toasts, a reusable progress dialog and analytics page tracking. lazyLoad
 * runs from onViewCreated or setUserVisibleHint, whichever completes the pair of conditions
 * second, so subclasses override it instead of loading in onCreateView. Analytics pages take the
 * host activity's page name, so the fragment must live inside a BaseActivity.
 */
package com.qualazo.store.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends Fragment {
    protected boolean isVisibleToUser;   //是否可见状态
    private boolean isViewCreated;       //判断视图是否被创建
    private MaterialDialog progressDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Covers the case where the visible hint arrived before the view was created.
        tryLoadData();
    }

    /**
     * 视图已创建且对用户可见时才加载数据
     */
    private void tryLoadData() {//懒加载
        if (isViewCreated && isVisibleToUser) {
            // May run more than once: isViewCreated is never reset, so each time the fragment
            // becomes visible again, lazyLoad is called again.
            lazyLoad();
        }
    }

    /**
     * 监听Fragment的可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //得到当前Fragment的状态 getUserVisibleHint()
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onFragmentVisible();
        } else {
            this.isVisibleToUser = false;
            onFragmentInvisible();
        }
    }

    private void onFragmentVisible() {
        tryLoadData();
    }

    private void onFragmentInvisible() {
        // do nothing
    }

    protected void lazyLoad() {
        //需子类继承，当Fragment 对用户可见时执行
    }

    public void showToastMessage(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    public void showToastRes(int messageRes) {
        ToastUtils.showToast(getContext(), messageRes);
    }

    public void showProgress(String message) {
        showProgressDialog(null, message, false);
    }

    public void showProgressRes(int messageRes) {
        showProgress(getString(messageRes));
    }

    public void hideProgress() {
        DialogUtils.dismissDialog(progressDialog);
    }

    public void showProgressDialog(String title, String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = DialogUtils.buildMessageDialogWithCancel(getContext(), title, message, cancelable);
        } else {
            progressDialog.setContent(message);
            progressDialog.setCancelable(cancelable);
            progressDialog.setTitle(title);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        MobclickAgent.onPageStart(((BaseActivity) getActivity()).getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(((BaseActivity) getActivity()).getPageName());
    }
}
