/*
 * Collects a shipping company and a tracking number for one order and submits a status change for
 * it. The company is picked on a separate list screen started for a result, and a reply with code
 * 13 sets selectedShip and its label. commit validates both inputs, builds a ReqModifyOrder
 * holding a ShipBean and hands it to LogisticsSubmitPresenter. The activity is also the ShipView:
 * it shows a lazily built progress dialog while submitting and finishes with result code 15 when
 * the presenter calls onShipped.
 */
package com.qualazo.store.appendplug.logistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.ordermanager.data.ReqModifyOrder;
import com.qualazo.store.model.ordermanager.data.ShipBean;
import com.qualazo.store.model.ordermanager.data.ShipCompBean;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ToastUtils;

public class InputLogisticsInfoActivity extends ToolbarBase implements ShipContract.ShipView {

    private LogisticsSubmitPresenter shipPresenter;
    private String orderId;
    private MaterialDialog progressDialog;
    @BindView(R.id.my_toolbar) Toolbar toolbar;
    @BindView(R.id.tv_ship_from) TextView tv_ship_from;
    @BindView(R.id.et_input) EditText et_input;
    private ShipCompBean selectedShip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_logistis_info);
        // The presenter is created before ButterKnife binds the views, and it holds this activity
        // as its view.
        shipPresenter = new LogisticsSubmitPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.input_logistics);
        showBackButton(true);
        // The starting intent must carry extras with this key; if getExtras() returns null, this
        // line throws.
        orderId = this.getIntent().getExtras().getString("INPUT_LOGISTICS_ORDER_ID");
    }

    @OnClick(R.id.ll_select)
    public void selectLogistics(){
        // Request code 12 is passed, but onActivityResult checks only the result code, 13, which
        // LogisiticsListActivity sets.
        startActivityForResult(new Intent(this, LogisiticsListActivity.class), 12);
    }


    @OnClick(R.id.btn_commit)
    public void commit() {
        if (selectedShip == null) {
            ToastUtils.showToast(this, this.getString(R.string.select_ship_comp));
            return;
        }
        String shipNo = et_input.getText().toString();
        // Blank input is rejected, e.g. "  " trims to empty. The untrimmed text read above is what
        // gets submitted.
        if (this.et_input.getText() != null && TextUtils.isEmpty(et_input.getText().toString().trim()) ) {
            ToastUtils.showToast(this, this.getString(R.string.ship_num_cannot_empty));
            return;
        }
        ReqModifyOrder reqModifyOrder = new ReqModifyOrder();
        // Status is always "40" (to receive) for every submission from this screen.
        reqModifyOrder.setStatus("40");
        ShipBean shipBean = new ShipBean();
        shipBean.setId(selectedShip.getId());
        shipBean.setNumber(shipNo);
        reqModifyOrder.setShip(shipBean);
        shipPresenter.submitShipment(orderId, reqModifyOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the cancel code from a back press, leaves the previous
        // selection unchanged.
        if (resultCode == 13) {

            Bundle bundle = data.getExtras();
            this.selectedShip = bundle.getParcelable("DATA_FROM_LOTISTICS_LIST");
            this.tv_ship_from.setText(this.selectedShip.getName());

        }

    }

    @Override
    public void setPresenter(ShipContract.ShipPresenter presenter) {
    }

    @Override
    public void setLoading(boolean active) {
        // The dialog is built on first use and reused, so repeated show and hide calls share one
        // dialog.
        if (progressDialog == null) {
            progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_committing));
        }
        if (active) {
            progressDialog.show();
        } else {
            // hide keeps the dialog object for reuse; onStop dismisses it.
            progressDialog.hide();
        }

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onShipped() {
        ToastUtils.showToast(this, this.getString(R.string.deliver_sucesss));
        // Result code 15 tells the calling screen that the shipment was submitted.
        this.setResult(15);
        this.finish();
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.showToast(this, errMsg);
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.dismissDialog(progressDialog);
    }
}
