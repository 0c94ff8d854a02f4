/*
 * Lets the user top up their balance with Alipay or WeChat Pay. The activity is the view for
 * RechargePresenter, which registers itself through setPresenter when it is constructed in
 * onCreate. onStart then triggers a user-info load that fills in the balance. Tapping commit
 * validates the amount, builds a ReqPay and hands it to the presenter, whose answer comes back
 * through showPayInfo. Alipay payments run on a dedicated HandlerThread and open
 * AlipayResultActivity with the result, while WeChat payments are sent as a PayReq through the
 * IWXAPI created in onCreate.
 */
package com.qualazo.store.appendplug.mine.recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.loginmodel.data.UserInfoBean;
import com.qualazo.store.model.paymodel.data.PayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.util.DecimalUtils;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ValidatorUtils;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class RechargeMoneyActivity extends ToolbarBase implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, RechargePayContract.View
        , IWXAPIEventHandler {
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.recharge_balance)
    TextView recharge_balance;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.checkbox_wechart)
    CheckBox checkBox_wechart;
    @BindView(R.id.checkbox_alipay)
    CheckBox checkBox_alipay;

    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nestedscorllview)
    NestedScrollView nestedscorllview;

    /**
     * Assigned by RechargePresenter's constructor through setPresenter, so it is non-null from
     * onCreate onward.
     */
    private RechargePayContract.Presenter presenter10;
    private UserInfoBean userInfo;
    /**
     * Built lazily on the first showProgress call and reused afterwards.
     */
    private MaterialDialog progressDialog10;
    /**
     * Bound to the "Alipay" HandlerThread's looper; onDestroy quits that looper.
     */
    private Handler handler;

    private IWXAPI wxApi;
    // APPID
    private static final String APPID = "YOUR_WX_APP_ID";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_money);
        ButterKnife.bind(this);
        // The new presenter is not stored here. It reaches presenter10 through setPresenter, which
        // must happen before onStart calls onRefresh.
        new RechargePresenter(this, getSupportLoaderManager());
        initView();

        wxApi = WXAPIFactory.createWXAPI(this, APPID);
        // The blocking Alipay pay call runs on this thread's looper instead of the UI thread.
        HandlerThread mAlipayThread = new HandlerThread("Alipay");
        mAlipayThread.start();
        handler = new Handler(mAlipayThread.getLooper());
    }

    private void initView() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.fund_money);
        showBackButton(true);
        // Commit stays disabled until afterTextChanged sees an acceptable amount.
        btn_commit.setEnabled(false);
        et_input.addTextChangedListener(this);
        //屏蔽多余操作
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.nestedscorllview});
        //设置刷新加载进度颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Posted to the layout's queue so the spinner and the reload run after the current UI
        // pass. Because this is in onStart, every return to the screen reloads the balance.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    @OnClick(R.id.rl_wechart)
    public void wechartPay() {
        // Acts only when the other box is checked, so tapping the row that is already selected
        // keeps it selected. If neither box is checked, nothing changes.
        if (checkBox_alipay.isChecked()) {
            checkBox_wechart.setChecked(true);
            checkBox_alipay.setChecked(false);
        }
    }

    @OnClick(R.id.rl_alipay)
    public void alipay() {
        // Mirror of wechartPay for the Alipay row.
        if (checkBox_wechart.isChecked()) {
            checkBox_wechart.setChecked(false);
            checkBox_alipay.setChecked(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String price = et_input.getText().toString();
        // Commit is enabled only for non-empty text that passes DecimalUtils.lessThan("0", price).
        if (!TextUtils.isEmpty(price) && DecimalUtils.lessThan("0", price)) {
            btn_commit.setEnabled(true);
            String priceAfter = DecimalUtils.normalize(price);
            // setText re-enters afterTextChanged; the equality check ends the loop once the text
            // is already normalized.
            if (!priceAfter.equals(price)) et_input.setText(priceAfter);
        } else {
            btn_commit.setEnabled(false);
        }
    }


    @Override
    public void onRefresh() {
        presenter10.loadUserInfo();
    }

    /**
     * 请求充值参数
     */
    @OnClick(R.id.btn_commit)
    public void btnClick() {
        ReqPay reqPay = new ReqPay();
        reqPay.setBillType("1");
        String price = et_input.getText().toString();

        // ValidatorUtils.isMoney is checked here on its own, separately from the rule that enables
        // the button.
        if (!ValidatorUtils.isMoney(price)) {
            showToast(R.string.recharge_money_value_err);
            return;
        }
        // Alipay sends the typed amount as is, with pay type "1". WeChat sends the
        // DecimalUtils.toWxPayMoney conversion, with pay type "2", and is rejected if that
        // conversion is empty. If neither box is checked, the request goes out with only the bill
        // type set.
        if (checkBox_alipay.isChecked()) {
            reqPay.setMoney(price);
            reqPay.setPayType("1");
        } else if (checkBox_wechart.isChecked()) {
            if (!DateUtils.isWxAppInstalled(this)) {
                showToast(R.string.wxapp_no_install);
                return;
            }
            String money = DecimalUtils.toWxPayMoney(price);
            if (Strings.isNullOrEmpty(money)) {
                showToast(R.string.pay_money_wxpay_err);
                return;
            }
            reqPay.setMoney(money);
            reqPay.setPayType("2");
        }
        presenter10.requestPay(reqPay);
    }


    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void showRefreshing(boolean show) {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showProgress(boolean show) {
        if (progressDialog10 == null) {
            progressDialog10 = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
        }
        if (show) {
            progressDialog10.show();
        } else {
            // hide keeps the dialog for reuse; onStop dismisses it through DialogUtils.
            progressDialog10.hide();
        }
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        recharge_balance.setText(getString(R.string.money_head_with_space, this.userInfo.getBalance()));
    }

    @Override
    public void showPayInfo(PayInfoBean payInfo, ReqPay reqPay) {
        // The pay type set in btnClick decides which part of the response is read.
        if ("1".equals(reqPay.getPayType())) {
            if (payInfo.getAlipay() == null || Strings.isNullOrEmpty(payInfo.getAlipay().getSign())) {
                showToast(R.string.pay_info_alipay_err);
                return;
            }
            final String sign = payInfo.getAlipay().getSign();
            // Passed to AlipayResultActivity as "order,amount,timestamp", which that screen splits
            // on commas.
            final String temp = payInfo.getAlipay().getOut_trade_no() + "," + payInfo.getAlipay().getMoney() + "," + payInfo.getAlipay().getTimeStamp();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(RechargeMoneyActivity.this);
                    // pay runs synchronously here and returns the raw result string that
                    // AlipayResultActivity parses.
                    String result = alipay.pay(sign.trim(), true);

                    Intent intent = new Intent();
                    intent.setClass(RechargeMoneyActivity.this, AlipayResultActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleData", result);
                    bundle.putString("bundleDataAppend", temp);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else if ("2".equals(reqPay.getPayType())) {
            PayInfoBean.WechatpayBean wechatpayBean = payInfo.getWechatpay();
            if (wechatpayBean == null) {
                showToast(R.string.pay_info_wxpay_err);
                return;
            }
            // Payment is attempted only when the installed WeChat reports an API level at or above
            // this fixed value; otherwise a toast shows "false".
            boolean isPaySupported = wxApi.getWXAppSupportAPI() >= 570425345;
            if (isPaySupported) {
                PayReq req = new PayReq();
                req.appId = wechatpayBean.getAppid();
                req.partnerId = wechatpayBean.getPartnerid();
                req.prepayId = wechatpayBean.getPrepayid();
                req.packageValue = wechatpayBean.getPackageValue();
                req.nonceStr = wechatpayBean.getNonce_str();
                req.timeStamp = wechatpayBean.getTimeStamp();
                req.sign = wechatpayBean.getSign();
                // extData packs attach, amount and timestamp in the same comma-separated layout as
                // the Alipay append string.
                req.extData= wechatpayBean.getAttach()+","+wechatpayBean.getMoney()+","+wechatpayBean.getTimeStamp();
                wxApi.sendReq(req);
            } else {
                Toast.makeText(this, String.valueOf(isPaySupported), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void setPresenter(RechargePayContract.Presenter presenter) {
        this.presenter10 = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both event handlers only log; no payment result is read from the response here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("BaseActivity", "onPayFinish, ok ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("BaseActivity", "onPayFinish, ok ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.dismissDialog(progressDialog10);
    }

    @Override
    protected void onDestroy() {
        // On JELLY_BEAN_MR2 and later, quitSafely lets tasks that are already due finish before
        // the thread stops, while quit drops all pending messages.
        if (handler != null) {
            if (DateUtils.hasApiLevel(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
                handler.getLooper().quitSafely();
            } else {
                handler.getLooper().quit();
            }
        }
        super.onDestroy();
    }

}
