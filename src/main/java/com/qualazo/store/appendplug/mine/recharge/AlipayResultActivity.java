/*
 * Shows the outcome of an Alipay payment. onCreate reads the raw pay result and an extra "append"
 * string from the launching intent. It wraps the result in AlipayResultData, and showResult fills
 * the icon and three text lines from the two. On a "9000" status, showResult also asks the
 * pay-result presenter to mark the order as paid, so setPresenter must have run before onCreate
 * calls showResult.
 */
package com.qualazo.store.appendplug.mine.recharge;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.wxapi.PayResultContract;
import com.qualazo.store.wxapi.PayResultPresenterImpl;
import com.google.common.base.Strings;

public class AlipayResultActivity extends ToolbarBase implements PayResultContract.View {
    private static final String TAG2 = "WXPayEntryActivity";


    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_desc1)
    TextView tv_desc1;
    @BindView(R.id.tv_desc2)
    TextView tv_desc2;
    @BindView(R.id.tv_desc3)
    TextView tv_desc3;
    @BindView(R.id.pay_icon)
    ImageView pay_icon;

    /**
     * Set only by setPresenter; showResult calls it only on the success branch, and only when the
     * order id is non-empty.
     */
    private PayResultContract.Presenter wxPayCallback;
    private AlipayResultData presenter9;
    /**
     * Comma-separated "order id,amount,timestamp in seconds" string built by
     * RechargeMoneyActivity; it may be absent.
     */
    private String appendData;

    @Override
    public void setPresenter(PayResultContract.Presenter payCallback) {
        this.wxPayCallback = payCallback;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_recharge_result);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.recharge_result);
        showBackButton(true);

        new PayResultPresenterImpl(this, getSupportLoaderManager());

        // getExtras() is used without a null check, so this screen must be started with both keys
        // that RechargeMoneyActivity puts in the bundle.
        Bundle bundle = getIntent().getExtras();
        presenter9 = new AlipayResultData(bundle.getString("bundleData"));
        appendData = bundle.getString("bundleDataAppend");

        showResult();
    }

    private void showResult() {
        String money = null;
        String orderId = null;
        presenter9.getResult();
        String result = presenter9.getResultStatus();
        // With no append data, money and orderId stay null. The result text is then formatted with
        // null, and no backend call is made.
        if (!Strings.isNullOrEmpty(appendData)) {
            String[] appendDatas = appendData.split(",");
            orderId = appendDatas[0];
            money = appendDatas[1];
            // Appending "000" turns the seconds value into milliseconds for DateUtils.formatTime;
            // for example, "1500" becomes "1500000".
            tv_desc2.setText(DateUtils.formatTime(appendDatas[2] + "000"));
            tv_desc3.setText(R.string.recharge_money_type_alipay);
        }

        // Only the exact status "9000" counts as success; every other status, including null,
        // takes the failure branch.
        if (TextUtils.equals(result, "9000")) {
            // 成功
            Log.d(TAG2, "onPayFinish, ok ");
            pay_icon.setImageResource(R.drawable.icon_ok);
            tv_desc1.setText(getString(R.string.recharge_money_success, money));

            // 成功后回调后台，设置成功
            if (!Strings.isNullOrEmpty(orderId)) wxPayCallback.loadData(orderId, "1");
        } else {
            // 失败
            pay_icon.setImageResource(R.drawable.icon_failure);
            tv_desc1.setText(getString(R.string.recharge_money_fail, money));
            // "8000" still shows the failure icon and text, plus a short toast saying the result
            // is being confirmed.
            if (TextUtils.equals(result, "8000")) {
                Toast.makeText(this, "支付结果确认中", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @OnClick(R.id.btn_over)
    public void clickFinishBtn() {
        this.finish();
    }
}
