/*
 * Screen where the user enters a reason for rejecting an offline order. onCreate builds the
 * presenter, binds views, and reads the order id and change bean from the intent extras. commit
 * writes the typed reason into that bean and calls submitReject. The presenter then drives a
 * lazily built loading dialog and, on success, calls navigateToResult, which opens
 * CheckResultActivity with a success message and closes this screen.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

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
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.ReqModifyOfflineOrder;
import com.qualazo.store.util.DialogUtils;

public class RejectActivity extends ToolbarBase implements OrderHandleContract.OrderHandleContractView {

    @BindView(R.id.my_toolbar)
    Toolbar toolbar;


    @BindView(R.id.et_input)
    EditText et_input;

    private OrderHandlePresenter presenter;

    private String orderId;
    /**
     * Comes from the caller's extras and is changed in place by commit before each submit.
     */
    private ReqModifyOfflineOrder modifyOrder;
    private MaterialDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject_activity);

        // Created before ButterKnife.bind. The constructor's setPresenter call reaches an empty
        // method, so the views need not be bound yet.
        presenter = new OrderHandlePresenter(this, getSupportLoaderManager());

        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.order_check_reject);
        showBackButton(true);

        Bundle data = getIntent().getExtras();
        // The caller must supply both REJECT_ORDER_ID and REJECT_ORDER_PARAM; without extras,
        // getExtras returns null.
        orderId = data.getString("REJECT_ORDER_ID");
        modifyOrder = data.getParcelable("REJECT_ORDER_PARAM");
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }


    @OnClick(R.id.btn_commit)
    public void commit(){
        String reason = et_input.getText().toString();
        // An empty reason does nothing and shows no message.
        if(!TextUtils.isEmpty(reason)) {
            modifyOrder.setRejectReason(reason);
            presenter.submitReject(orderId, modifyOrder);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void showOrderDetail(OrderOfflineDetailBean bean) {

    }

    @Override
    public void navigateToResult() {
        // Only CHECK_RESULT_DESC is set, so the result screen's second line keeps its layout text.
        Intent intent = new Intent(this, CheckResultActivity.class);
        Bundle data = new Bundle();
        data.putString("CHECK_RESULT_DESC", getString(R.string.success_order_has_reject));
        intent.putExtras(data);
        startActivity(intent);

        // Closing here means backing out of the result screen does not return to this form.
        finish();
    }

    @Override
    public void setPresenter(OrderHandleContract.OrderHandleContractPresenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoadingDialog(boolean isLoading) {
        // Built on first use and kept, so every later show or hide acts on the same dialog.
        if(loadingDialog == null){
            loadingDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
        }
        if(isLoading) {
            loadingDialog.show();
        } else{
            // hide keeps the dialog attached, so the next show reuses it without rebuilding.
            loadingDialog.hide();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Dismissed on stop. The same instance is kept, and showLoadingDialog reuses it afterwards.
        DialogUtils.dismissDialog(loadingDialog);
    }
}
