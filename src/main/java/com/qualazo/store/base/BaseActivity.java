/*
 * Base screen that gives each activity toasts, a reusable progress dialog, an exit confirmation,
 * analytics page tracking and a relogin prompt for a rejected auth code. onCreate builds a
 * LogoutPresenter over this activity's loader manager. The relogin button passes the current
 * user's token to that presenter and then opens the login screen. onStop dismisses the progress
 * dialog so it does not outlive the visible screen. onResume and onPause open and close an
 * analytics page named by getPageName.
 */
package com.qualazo.store.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.application.MyApplication;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.ConfirmListener;
import com.qualazo.store.model.loginmodel.data.LoginResponse;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.LoginLauncher;
import com.qualazo.store.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends AppCompatActivity implements Contract.View {
    public static final String TAG = "BaseActivity";
    private MaterialDialog progressDialog;
    private AlertDialog authFailDialog;
    private Contract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate, or presenter stays null and the relogin button
        // throws a NullPointerException.
        this.presenter = new LogoutPresenter(this, this.getSupportLoaderManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showExitConfirm() {
        DialogBean dialogBean = new DialogBean();
        dialogBean.setTitle1(getString(R.string.is_exit_app));
        dialogBean.setLeftText(getString(R.string.dialog_cancel));
        dialogBean.setRightText(getString(R.string.dialog_confirm));
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
        dialogFragment.setConfirmListener(new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Only confirming closes this activity; cancel does nothing, and the fragment
                // dismisses itself in both cases.
                finish();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), TAG);
    }

    public void showError(String errMsg) {
        ToastUtils.showToast(this, errMsg);
    }

    public void showToast(int resId) {
        ToastUtils.showToast(this, resId);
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

    /**
     * Creates the dialog on first use and then reuses it, replacing title, text and cancelability,
     * so repeated calls never stack dialogs; show is skipped while it is already visible.
     */
    public void showProgressDialog(String title, String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = DialogUtils.buildMessageDialogWithCancel(this, title, message, cancelable);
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
    protected void onStop() {
        super.onStop();
        hideProgress();
    }

    /**
     * Serves as the analytics page name; by default it is the concrete subclass name, so a
     * subclass FooActivity reports "FooActivity". Override it to rename the page.
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getPageName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
        MobclickAgent.onPause(this);
    }

    public void showAuthFailDialog(String extraInfo) {
        // The dialog is built once per activity and reused; if it is already on screen the call
        // returns, so several failed requests show a single prompt.
        if (authFailDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.authcode_err_desc);
            builder.setNegativeButton(getString(R.string.relogin), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LoginResponse currentUser = ((MyApplication) getApplication()).getCurrentUser();
                    // With no current user the logout goes without a token and still clears the
                    // stored rows.
                    String token = currentUser == null ? null : currentUser.getToken();
                    presenter.loadData(token);
                    LoginLauncher.startLoginActivity(BaseActivity.this);
                }
            });
            authFailDialog = builder.create();
            // Not cancelable, so the relogin button is the only way out.
            authFailDialog.setCancelable(false);
        } else if (authFailDialog.isShowing()) {
            return;
        }
        authFailDialog.show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
