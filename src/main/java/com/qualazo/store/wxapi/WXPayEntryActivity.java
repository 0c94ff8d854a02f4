/*
 * Activity that receives payment results through IWXAPI.handleIntent, both on creation and on each
 * new intent. onResp splits extData as "orderId,amount,seconds", shows the time and payment
 * method, then, for a payment-result response, shows success or failure with the amount. On
 * success it asks the presenter to load status "2" for the order. The presenter is built in
 * onCreate and hands itself back through setPresenter, so it is set before handleIntent can
 * deliver a response.
 */
package com.qualazo.store.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.util.DecimalUtils;
import com.google.common.base.Strings;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页面
 */
public class WXPayEntryActivity extends ToolbarBase implements PayResultContract.View, IWXAPIEventHandler {
    private static final String TAG3 = "WXPayEntryActivity";
    @BindView(R.id.pay_icon)
    ImageView pay_icon;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.tv_desc3)
    TextView tv_desc3;
    private IWXAPI wxApi;
    private PayResultContract.Presenter presenter21;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_recharge_result);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.recharge_result);
        showBackButton(true);
        // The instance isn't kept here; its constructor calls setPresenter, which stores it in
        // presenter21.
        new PayResultPresenterImpl(this, getSupportLoaderManager());

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent in step with the latest delivery before that intent is
        // handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG3, "onPayFinish, ok ");
        if (req.getType() == 0) {
            Log.d(TAG3, "onPayFinish, ok ");
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        String amount = null;
        String orderId = null;

        // The cast requires every response delivered here to be a PayResp.
        PayResp response = (PayResp) resp;
        String extData = response.extData;
        // extData: 订单号,金额,时间(秒)
        if (!Strings.isNullOrEmpty(extData)) {
            String[] split = extData.split(",");
            orderId = split[0];
            String percentNum = split[1];
            if (!Strings.isNullOrEmpty(percentNum)) {
                // amount stays null unless this field is non-empty.
                amount = DecimalUtils.fromPercent(percentNum);
            }
            // Appending "000" turns seconds into milliseconds before formatting, e.g. 1500000000
            // becomes 1500000000000.
            tv_desc2.setText(DateUtils.formatAmount(split[2] + "000"));
            tv_desc3.setText(R.string.recharge_money_type_wx);
        }
        Log.d(TAG3, "onPayFinish, errCode = " + resp.errCode);

        // 5: 支付结果
        if (resp.getType() == 5) {
            if (resp.errCode == 0) {
                Log.d(TAG3, "onPayFinish, ok ");
                pay_icon.setImageResource(R.drawable.icon_ok);
                tv_desc1.setText(getString(R.string.recharge_money_success, amount));
                // The order is passed to the presenter only when extData supplied an order ID.
                if (!Strings.isNullOrEmpty(orderId)) {
                    presenter21.loadData(orderId, "2");
                }
            } else {
                pay_icon.setImageResource(R.drawable.icon_failure);
                tv_desc1.setText(getString(R.string.recharge_money_fail, amount));
            }
        }
    }

    @OnClick(R.id.btn_over)
    public void clickFinishBtn() {
        finish();
    }


    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void setPresenter(PayResultContract.Presenter presenter) {
        this.presenter21 = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
