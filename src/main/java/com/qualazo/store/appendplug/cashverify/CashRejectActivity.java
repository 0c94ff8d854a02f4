/*
 * Collects a written reason for rejecting one withdrawal record and submits it. The record arrives
 * as a parcelable under the extra key bundleData, and the text field supplies the reason. The
 * commit button sends a modify request with status "3" through the cash-list presenter. As the
 * presenter's view, the screen shows a progress dialog through showLoading and shows error codes
 * as toasts. On onStatusChanged it hands the record back with RESULT_OK and closes.
 */
package com.qualazo.store.appendplug.cashverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.appendplug.mine.returnbalance.CashListContract;
import com.qualazo.store.appendplug.mine.returnbalance.CashListPresenter;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.cashverify.data.CashVerifyBean;
import com.qualazo.store.model.cashverify.data.ReqModifyCashBean;
import com.qualazo.store.util.DialogUtils;

import java.util.List;

public class CashRejectActivity extends ToolbarBase implements CashListContract.View {
    @BindView(R.id.et_input)
    EditText et_input;

    private MaterialDialog progressDialog;
    private CashVerifyBean cashVerifyBean;

    private CashListContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_activity);
        // presenter is assigned here and again in setPresenter, so it is set whether or not the
        // presenter calls back.
        presenter = new CashListPresenter(this, getSupportLoaderManager());
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also precede initToolbar, which reads the bound toolbar field.
        ButterKnife.bind(this);

        initToolbar();
    }

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    private void initToolbar() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.withdraw_reject);
        showBackButton(true);
        // The launching intent must carry extras with a CashVerifyBean under bundleData. If it has
        // no extras, getExtras() returns null and this line throws, so the list fragment's
        // onReject builds exactly that bundle.
        cashVerifyBean = getIntent().getExtras().getParcelable("bundleData");
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @OnClick(R.id.btn_commit)
    public void commit() {
        String content = et_input.getText().toString();
        // A blank reason sends nothing and shows no message. Whitespace is not blank here: a
        // single space has length 1, so TextUtils.isEmpty returns false and the space is submitted
        // as the reason.
        if (!TextUtils.isEmpty(content)) {
            ReqModifyCashBean request = new ReqModifyCashBean();
            request.setStatus("3");
            request.setReason(content);

            // The presenter receives both the record being changed and the request that carries
            // the new status and reason.
            presenter.modifyCash(cashVerifyBean, request);
        }
    }

    @Override
    public void setLoading(boolean active) {
    }

    @Override
    public void onDataLoaded(List<CashVerifyBean> result) {

    }

    @Override
    public void onMoreDataLoaded(List<CashVerifyBean> result) {

    }

    @Override
    public void setPresenter(CashListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showErrorCode(int code) {
        showToast(code);
    }

    @Override
    public void showLoading(boolean isShow) {
        // The dialog is built on first use and reused afterwards. Hiding it keeps the same
        // instance for the next call, and onStop dismisses it.
        if (progressDialog == null) {
            progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
        }

        if (isShow) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void onStatusChanged(CashVerifyBean result) {
        //返回结果给CashVerifyListFragment
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // The record returned is the one read from the incoming intent, not the presenter's
        // result, under the same bundleData key the caller used.
        bundle.putParcelable("bundleData", cashVerifyBean);
        data.putExtras(bundle);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here stops the progress dialog from staying attached to a screen that is no
        // longer visible.
        DialogUtils.dismissDialog(progressDialog);
    }
}
