package com.qualazo.store.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.afollestad.materialdialogs.h;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;

public abstract class BaseFragment extends android.support.v4.app.Fragment {
    protected boolean isVisibleToUser;   //是否可见状态
    private boolean isViewCreated;       //判断视图是否被创建
    private h progressDialog;

    @Override
    public void a(View view, @Nullable Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * 视图已创建且对用户可见时才加载数据
     */
    private void tryLoadData() {//懒加载
        if (isViewCreated && isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 监听Fragment的可见状态
     */
    @Override
    public void h(boolean isVisibleToUser) {
        super.h(isVisibleToUser);
        //得到当前Fragment的状态 H()
        if (H()) {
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
        ToastUtils.showToast(q(), message);
    }

    public void showToastRes(int messageRes) {
        ToastUtils.showToast(q(), messageRes);
    }

    public void showProgress(String message) {
        showProgressDialog(null, message, false);
    }

    public void showProgressRes(int messageRes) {
        showProgress(b(messageRes));
    }

    public void hideProgress() {
        DialogUtils.dismissDialog(progressDialog);
    }

    public void showProgressDialog(String title, String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = DialogUtils.buildMessageDialogWithCancel(q(), title, message, cancelable);
        } else {
            progressDialog.a((CharSequence) message);
            progressDialog.setCancelable(cancelable);
            progressDialog.setTitle(title);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void i() {
        super.i();
        hideProgress();
    }

    @Override
    public void K() {
        super.K();
        com.umeng.a.c_2.a(((BaseActivity) r()).getPageName());
    }

    @Override
    public void L() {
        super.L();
        com.umeng.a.c_2.b(((BaseActivity) r()).getPageName());
    }
}
