/*
 * Runs the payment form for an order read from the Parcelable "bundleData" extra. Each refresh
 * asks the presenter for pre-pay info, then shows the amount, the available points and the payment
 * types. As points are typed, hideRefresh clamps them and recomputes the amount to pay with
 * calcPayAmount. The pay button derives a pay type code from the selected row and the points. It
 * then either requests payment at once or opens PayPasswordFragment; onPasswordConfirmed sends the
 * same reqPay. showPayResult then picks a result screen by inner type.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.custom.appendplug.payresult.PayResultActivity;
import com.qualazo.store.R;
import com.qualazo.store.appendplug.createorder.PayPasswordFragment;
import com.qualazo.store.appendplug.createorder.payfinished.PayFinishedActivity;
import com.qualazo.store.appendplug.login.InputPhoneActivity;
import com.qualazo.store.appendplug.mine.recharge.RechargeMoneyActivity;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.base.ConfirmDialogFragment;
import com.qualazo.store.base.ItemClickListener;
import com.qualazo.store.base.ProgressDialogFragment;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.base.bean.DialogBean;
import com.qualazo.store.base.callback.ConfirmListener;
import com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.qualazo.store.model.loginmodel.data.PasswordBundleBean;
import com.qualazo.store.model.paymodel.data.PayTypeBean;
import com.qualazo.store.model.paymodel.data.PayUseBean;
import com.qualazo.store.model.paymodel.data.PrePayInfoBean;
import com.qualazo.store.model.paymodel.data.ReqPay;
import com.qualazo.store.model.paymodel.data.ReqPrePayInfo;
import com.qualazo.store.util.AppConstants;
import com.qualazo.store.util.DecimalUtils;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.lang.ref.WeakReference;

public class OrderPayInfoActivity extends ToolbarBase
        implements SwipeRefreshLayout.OnRefreshListener, TextWatcher,
        PayPasswordFragment.PasswordConfirmListener,
        PayInfoContract.PayInfoView, ConfirmListener, ItemClickListener {

    /**
     * Fragment tags used to find the progress, password and payment-failure dialogs again in the
     * support FragmentManager.
     */
    public static final String PROGRESS_TAG = "payProgress";
    public static final String PASSWORD_TAG = "password";
    public static final String PAY_FAIL_TAG = "payFail";
    private static final int DEFAULT_TYPE = 1;
    /**
     * Built on the first pay tap and reused afterwards. Later taps overwrite points, money,
     * password and pay type, but the bill id and type keep the values from the first tap.
     */
    private ReqPay reqPay;
    /**
     * Order data from the launching intent. Its price is replaced by the server amount in
     * showPrePayInfo. Its inner type selects the amount base, the platform text and the result
     * screen.
     */
    private PayUseBean payUse;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.pay_info_money_platform)
    TextView pay_info_money_platform;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.pay_info_scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.pay_info_money_text)
    TextView pay_info_money_text;
    @BindView(R.id.pay_info_score_use)
    TextView pay_info_score_use;
    @BindView(R.id.use_score)
    EditText use_score;
    @BindView(R.id.pay_type_list)
    RecyclerView recyclerView;
    @BindView(R.id.real_pay)
    TextView realPay;
    /**
     * Received through setPresenter. Every pre-pay and pay request goes through it, so it must be
     * set before the posted first refresh runs.
     */
    private PayInfoContract.PayInfoPresenter presenter3;
    /**
     * Built lazily by onAuthCodeInvalid and reused by later failure dialogs.
     */
    private DialogBean failDialog;
    private WeakHandler handler;
    /**
     * Null until a pre-pay response arrives. Until then the pay button does nothing and entered
     * points are not clamped.
     */
    private PrePayInfoBean prePayInfo;
    private PayTypeAdapter payTypeAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_info);
        ButterKnife.bind(this);
        setupToolbar();
        // Used by showPayLoading to post the dismissal of the progress dialog.
        handler = new WeakHandler(this);
        new PayInfoPresenterImpl(this, getSupportLoaderManager());
        setupSwipeRefresh();
        // Runs before the refresh posted by setupSwipeRefresh, because that runnable only executes
        // after onCreate returns. payUse is therefore set when onRefresh reads it.
        initPayUse();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mSwipeRefreshLayout != null) {
            // Posted so the spinner and request start after this call finishes. The new intent is
            // not stored, so onRefresh still uses the payUse read in onCreate.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                }
            });
        }
    }

    private void initPayUse() {
        Bundle bundle = getIntent().getExtras();
        // The order must arrive as a Parcelable under "bundleData"; if it is absent, the screen
        // stops at once with an exception.
        payUse = bundle.getParcelable("bundleData");
        if (payUse == null) {
            throw new IllegalArgumentException("bundle data is error");
        }
        int innerType = payUse.getInnerType();
        // Inner types 2, 3 and 4 hide the platform-charge line; 0, 1 and any other value show it.
        if (innerType == 2 ||
                innerType == 3 ||
                innerType == 4) {
            pay_info_money_platform.setVisibility(View.GONE);
        } else {
            pay_info_money_platform.setVisibility(View.VISIBLE);
        }
        // Initial amount with zero points. pointScale is still empty because prePayInfo has not
        // arrived.
        realPay.setText(getString(R.string.money_head_with_space, calcPayAmount("0")));

        // Registered after setup so each edit of the points field reruns hideRefresh through
        // afterTextChanged.
        use_score.addTextChangedListener(this);

    }


    private void setupSwipeRefresh() {
        new PayInfoPresenterImpl(this, getSupportLoaderManager());
        setupRecyclerView();
        // Lets the swipe gesture start from either the scroll content or the no-data layout.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.pay_info_scrollview, R.id.no_data_layout});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posted so the spinner appears and the first request is sent once the view is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        // With auto-measure on, fixed size set and nested scrolling off, the list sizes to its
        // rows and the NestedScrollView does the scrolling.
        mLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(mLayoutManager);
        payTypeAdapter = new PayTypeAdapter(this);
        payTypeAdapter.setListener(this);
        recyclerView.setAdapter(payTypeAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new PayTypeDividerDecoration(this));
    }

    private void setupToolbar() {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.confirm_pay_info);
        showBackButton(true);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar back arrow closes the form.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.pay_info_confirm_btn)
    void PayBtnClick() {
        // Taps are ignored until pre-pay info has loaded, since the limits, password state and pay
        // types all come from it.
        if (prePayInfo == null) {
            return;
        }
        // When the pay password is not set, a prompt is shown instead and nothing else happens on
        // this tap.
        if (!checkPasswordSet()) {
            if (reqPay == null) {
                reqPay = new ReqPay();
                reqPay.setBillId(payUse.getOrderID());
                reqPay.setBillType(payUse.getType());
            }
            String avlPoint = prePayInfo.getPoint();
            String minPoint = prePayInfo.getMinPoint();
            // Only entered points are range-checked; an empty field or "0" skips the check.
            boolean canUse = !hasScoreInput() || isScoreInRange(minPoint, avlPoint);
            if (!canUse) {
                showError(getString(R.string.avalible_score, minPoint, avlPoint));
            } else {
                if (hasScoreInput()) {
                    reqPay.setPoints(use_score.getText().toString());
                } else {
                    reqPay.setPoints("");
                }
                // A negative position means no pay type row is selected.
                int index = payTypeAdapter.getSelectedPosition();
                if (index < 0) {
                    showToast(R.string.select_pay_type);
                } else {
                    String payMoney = getPayMoney();
                    reqPay.setMoney(payMoney);
                    reqPay.setPassword("");
                    // Points cover the whole amount
                    if (DecimalUtils.isZero(payMoney) && hasScoreInput()) {
                        // Code 5 is used without looking at the selected row's type. The request
                        // goes out after the password step.
                        reqPay.setPayType("5");
                        hideContent();
                        return;
                    }

                    PayTypeBean payType = payTypeAdapter.getItem(index);
                    String id = payType.getId();
                    // Row id 3 is limited by the row's balance, and the failure dialog is shown
                    // when the amount exceeds it. Otherwise code 3, or 6 when points are used,
                    // goes to the password step.
                    if ("3".equals(id)) {
                        if (DecimalUtils.isGreaterThan(payMoney, payType.getBalance())) {
                            onAuthCodeInvalid();
                        } else {
                            if (hasScoreInput()) {
                                reqPay.setPayType("6");
                            } else {
                                reqPay.setPayType("3");
                            }
                            hideContent();
                        }
                    } else if ("4".equals(id)) {
                        if (hasScoreInput()) {
                            reqPay.setPayType("7");
                            hideContent();
                        } else {
                            reqPay.setPayType("4");
                            presenter3.requestPay(reqPay);
                        }
                    } else if ("8".equals(id)) {
                        if (DecimalUtils.isGreaterThan(payMoney, payType.getAvlBalance())) {
                            showToast(R.string.pay_fail_shop_content);
                        } else {
                            if (hasScoreInput()) {
                                reqPay.setPayType("9");
                            } else {
                                reqPay.setPayType("8");
                            }
                            hideContent();
                        }
                    }
                }

            }
        }

    }

    private boolean checkPasswordSet() {
        // Returns true after showing a prompt when getIsPasswordEmpty matches
        // AppConstants.SORT_ORDER_TWO. Confirming the prompt starts InputPhoneActivity to set the
        // password; cancelling does nothing.
        if (AppConstants.SORT_ORDER_TWO.equals(prePayInfo.getIsPasswordEmpty())) {
            DialogBean dialogBean = new DialogBean();
            dialogBean.setTitle1(getString(R.string.please_set_pay_password));
            dialogBean.setLeftText(getString(R.string.dialog_cancel));
            dialogBean.setRightText(getString(R.string.dialog_confirm));
            ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(dialogBean);
            confirmDialogFragment.setConfirmListener(new ConfirmListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    Intent intent = new Intent(getContext(), InputPhoneActivity.class);
                    Bundle bundle = new Bundle();
                    PasswordBundleBean passwordBundleBean = new PasswordBundleBean();
                    passwordBundleBean.setTitle(getString(R.string.change_pay_password));
                    passwordBundleBean.setType("5");
                    passwordBundleBean.setInnerType(2);
                    bundle.putParcelable("bundleData", passwordBundleBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            confirmDialogFragment.show(getSupportFragmentManager(), "SETPASSWORD");
            return true;
        }
        return false;
    }

    @Override
    public void hideContent() {
        FragmentManager fm = getSupportFragmentManager();
        PayPasswordFragment dialogFragment = PayPasswordFragment.newInstance();
        dialogFragment.show(fm, PASSWORD_TAG);
    }

    @Override
    public void showPayLoading(boolean loading) {
        FragmentManager fm = getSupportFragmentManager();
        // Looks up an existing progress dialog by tag, so repeated loading calls reuse it instead
        // of stacking new ones.
        Fragment fragment = fm.findFragmentByTag(PROGRESS_TAG);
        if (loading) {
            ProgressDialogFragment dialogFragment;
            if (fragment != null) {
                dialogFragment = (ProgressDialogFragment) fragment;
            } else {
                dialogFragment = ProgressDialogFragment.newInstance();
            }
            // Shows the dialog only when it is not already visible, so two loading calls in a row
            // give one dialog.
            if (dialogFragment.getDialog() == null || !dialogFragment.getDialog().isShowing()) {
                dialogFragment.show(fm, PROGRESS_TAG);
            }
        } else {
            if (fragment != null) {
                // Dismissal is posted through the handler and looks the fragment up again when it
                // runs, rather than using the one found here.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag(PROGRESS_TAG);
                        dialogFragment.dismiss();
                    }
                });
            }

        }
    }

    @Override
    public void onAuthCodeInvalid() {
        FragmentManager fm = getSupportFragmentManager();
        // The dialog content is built once, but each call shows a new ConfirmDialogFragment under
        // PAY_FAIL_TAG.
        if (failDialog == null) {
            failDialog = new DialogBean();
            failDialog.setTitle1(getString(R.string.pay_fail_title));
            failDialog.setTitle2(getString(R.string.pay_fail_content));
            failDialog.setLeftText(getString(R.string.pay_continue));
            failDialog.setRightText(getString(R.string.pay_topup));
        }
        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(failDialog);
        dialogFragment.show(fm, PAY_FAIL_TAG);
    }

    @Override
    public void showNoData() {
        // Opens the recharge screen; onConfirm also reaches it.
        Intent intent = new Intent(this, RechargeMoneyActivity.class);
        startActivity(intent);
    }

    @Override
    public void showPrePayInfo(PrePayInfoBean prePayInfo) {
        this.prePayInfo = prePayInfo;
        // A null response is stored and stops here. This disables the pay button again and leaves
        // the displayed values as they were.
        if (this.prePayInfo == null) {
            return;
        }
        // Turning empty points into "0" lets the later parsing in isScoreInRange and the
        // comparison in hideRefresh work on a number.
        if (Strings.isNullOrEmpty(this.prePayInfo.getPoint())) {
            this.prePayInfo.setPoint("0");
        }
        // The server amount replaces the order price. calcPayAmount uses it as the base for inner
        // types 2 to 4, and buildPlatformPayText multiplies it for the same types.
        payUse.setPrice(prePayInfo.getMoney());
        pay_info_money_text.setText(getString(R.string.sum_of_consumption, DecimalUtils.formatMoney(payUse.getPrice())));
        pay_info_money_platform.setText(buildPlatformPayText());
        String minPoint = Strings.isNullOrEmpty(prePayInfo.getMinPoint()) ? "0" : prePayInfo.getMinPoint();
        String point = Strings.isNullOrEmpty(prePayInfo.getPoint()) ? "0" : prePayInfo.getPoint();
        pay_info_score_use.setText(getString(R.string.avalible_score, minPoint, point));
        payTypeAdapter.setData(prePayInfo.getType());
        payTypeAdapter.notifyDataSetChanged();
        // Recomputes the amount to pay now that the point scale is known, and clamps any points
        // typed before the response.
        hideRefresh();
    }

    private boolean hasScoreInput() {
        String scoreInput = use_score.getText().toString();
        // Empty or blank input counts as no points. Otherwise the text is parsed and only a
        // positive value counts, so "0" is treated as no input.
        if (Strings.isNullOrEmpty(scoreInput) || Strings.isNullOrEmpty(scoreInput.trim())) {
            return false;
        }
        return Integer.parseInt(scoreInput) > 0;
    }

    private boolean isScoreInRange(String minPoint, String point) {
        int min = 0;
        int max = 0;
        boolean canUse = false;
        try {
            // Missing limits default to 0. If parsing fails, min keeps any value parsed before the
            // failure and max stays 0.
            min = Integer.parseInt(Strings.isNullOrEmpty(minPoint) ? "0" : minPoint);
            max = Integer.parseInt(Strings.isNullOrEmpty(point) ? "0" : point);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.d("OrderPayInfoActivity", "socre format error");
        }
        String usePoint = use_score.getText().toString();
        int curScore = 0;
        if (!Strings.isNullOrEmpty(usePoint)) {
            curScore = Integer.parseInt(usePoint);
        }
        // Bounds are inclusive. With min 10 and max 300, inputs 10, 50 and 300 pass and 5 and 301
        // fail; an empty field counts as 0.
        if (curScore < min || curScore > max) {

        } else {
            canUse = true;
        }
        return canUse;
    }

    @Override
    public void showPrePayLoading(boolean loading) {
        mSwipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void setPresenter(PayInfoContract.PayInfoPresenter presenter) {
        this.presenter3 = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPasswordConfirmed(String password) {
        reqPay.setPassword(password);
        presenter3.requestPay(reqPay);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        showNoData();
    }

    @Override
    public void onRefresh() {
        ReqPrePayInfo reqPrePayInfo = new ReqPrePayInfo();
        reqPrePayInfo.setId(payUse.getOrderID());
        // Order type "4" is requested as pre-pay type "3"; all other types are passed through
        // unchanged.
        if ("4".equals(payUse.getType())) {
            reqPrePayInfo.setType("3");
        } else {
            reqPrePayInfo.setType(payUse.getType());
        }
        presenter3.requestPrePayInfo(reqPrePayInfo);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        hideRefresh();
    }

    @Override
    public void hideRefresh() {
        String realMoneyText = use_score.getText().toString();
        if (Strings.isNullOrEmpty(realMoneyText)) {
            // An empty field is passed on as an empty string here, whereas getPayMoney passes "0".
            realMoneyText = "";
        }
        // Clamp the entered points to the available points once they are known
        if (prePayInfo != null) {
            String avlPoint = prePayInfo.getPoint();
            // Suppose 300 points are available and the user types 500. The field is rewritten to
            // 300 and the cursor moves to its end. That setText fires afterTextChanged again, and
            // the second pass finds 300 not greater, so it stops.
            if (DecimalUtils.isGreaterThan(realMoneyText, avlPoint)) {
                use_score.setText(avlPoint);
                use_score.setSelection(use_score.getText().toString().length());
                realMoneyText = avlPoint;
            }
        }
        realPay.setText(getString(R.string.money_head_with_space, calcPayAmount(realMoneyText)));
    }



    @Override
    public void showPayResult(ReqPay reqPay) {
        // Inner type 1 forwards the incoming extras to CheckResultActivity with a success text.
        // Type 0 passes the amount to PayFinishedActivity. Types 2 and 3 build a PayResultActivity
        // summary with the pay method, and type 4 shows the order price. Any other value starts
        // nothing.
        if (payUse.getInnerType() == 1) {
            Intent intent = new Intent(this, CheckResultActivity.class);
            // Reuses this activity's own extras bundle, so the check-result screen also receives
            // the original "bundleData" order.
            Bundle bundle = getIntent().getExtras();
            bundle.putString("CHECK_RESULT_DESC", getString(R.string.offline_order_pass_success));
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUse.getInnerType() == 0) {
            Intent intent = new Intent(this, PayFinishedActivity.class);
            Bundle bundle = new Bundle();
            // The amount is recalculated from the points field at this moment and stored under the
            // key PayFinishedActivity reads.
            bundle.putString("bundleData", getPayMoney());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUse.getInnerType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("PAY_REULST_TITLE1", getString(R.string.pay_success_for_store));
            bundle.putString("PAY_REULST_TITLE2", getString(R.string.price_count_with_head) + getPayMoney());
            // Turns the sent pay type code into a readable label; an unmapped code is shown as the
            // raw code.
            String payType = reqPay.getPayType();
            if ("3".equals(payType)) {
                payType = getString(R.string.pay_type_balance);
            } else if ("4".equals(payType)) {
                payType = getString(R.string.pay_type_money);
            } else if ("5".equals(payType)) {
                payType = getString(R.string.pay_type_score);
            } else if ("6".equals(payType)) {
                payType = getString(R.string.pay_type_balance_score);
            } else if ("7".equals(payType)) {
                payType = getString(R.string.pay_type_money_balance);
            } else if ("8".equals(payType)) {
                payType = getString(R.string.pay_type_shop);
            } else if ("9".equals(payType)) {
                payType = getString(R.string.pay_type_shop_and_score);
            }
            bundle.putString("PAY_REULST_TITLE3", payType);
            bundle.putString("PAY_REULST_TITLE4", getString(R.string.pay_result_search_desc));
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUse.getInnerType() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("PAY_REULST_TITLE1", getString(R.string.pay_success_for_store));
            bundle.putString("PAY_REULST_TITLE2", getString(R.string.price_count_with_head) + getPayMoney());
            // Same label mapping as for inner type 2.
            String payType = reqPay.getPayType();
            if ("3".equals(payType)) {
                payType = getString(R.string.pay_type_balance);
            } else if ("4".equals(payType)) {
                payType = getString(R.string.pay_type_money);
            } else if ("5".equals(payType)) {
                payType = getString(R.string.pay_type_score);
            } else if ("6".equals(payType)) {
                payType = getString(R.string.pay_type_balance_score);
            } else if ("7".equals(payType)) {
                payType = getString(R.string.pay_type_money_balance);
            } else if ("8".equals(payType)) {
                payType = getString(R.string.pay_type_shop);
            } else if ("9".equals(payType)) {
                payType = getString(R.string.pay_type_shop_and_score);
            }
            bundle.putString("PAY_REULST_TITLE3", payType);
            bundle.putString("PAY_REULST_TITLE4", getString(R.string.pay_result_search_desc));
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (payUse.getInnerType() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("PAY_REULST_TITLE1", getString(R.string.pay_success));
            // Shows the order price, which showPrePayInfo set from the server amount.
            bundle.putString("PAY_REULST_TITLE2", getString(R.string.order_price) + payUse.getPrice());
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    // Amount left to pay after deducting the used points at the current point scale
    private String calcPayAmount(String money) {
        // The scale stays empty until pre-pay info brings a non-empty value, so early calls run
        // without a scale.
        String pointScale = "";
        if (prePayInfo != null && !Strings.isNullOrEmpty(prePayInfo.getPointScale())) {
            pointScale = prePayInfo.getPointScale();
        }
        // The base depends on inner type: 0 uses getBbtFee, 1 uses getPlatformPay, and 2 to 4 use
        // the price. Any other type yields an empty string.
        if (payUse.getInnerType() == 0) {
            return DecimalUtils.subtractProduct(payUse.getBbtFee(), money, pointScale);
        } else if (payUse.getInnerType() == 1) {
            return DecimalUtils.subtractProduct(payUse.getPlatformPay(), money, pointScale);
        } else if (payUse.getInnerType() == 2) {
            return DecimalUtils.subtractProduct(payUse.getPrice(), money, pointScale);
        } else if (payUse.getInnerType() == 3) {
            return DecimalUtils.subtractProduct(payUse.getPrice(), money, pointScale);
        } else if (payUse.getInnerType() == 4) {
            return DecimalUtils.subtractProduct(payUse.getPrice(), money, pointScale);
        }
        return "";
    }

    private String buildPlatformPayText() {
        // Unknown inner types fall back to the label with an empty amount.
        String userPay = getString(R.string.platform_to_charge, "");
        if (payUse.getInnerType() == 0) {
            userPay = getString(R.string.platform_to_charge, payUse.getBbtFee());
        } else if (payUse.getInnerType() == 1) {
            userPay = getString(R.string.platform_to_charge, payUse.getPlatformPay());
        } else if (payUse.getInnerType() == 2) {
            // For inner types 2 to 4, the platform charge is the price multiplied by getBbtFee
            // rather than a stored amount.
            userPay = getString(R.string.platform_to_charge, DecimalUtils.multiplyStrings(payUse.getPrice(), payUse.getBbtFee()));
        } else if (payUse.getInnerType() == 3) {
            userPay = getString(R.string.platform_to_charge, DecimalUtils.multiplyStrings(payUse.getPrice(), payUse.getBbtFee()));
        } else if (payUse.getInnerType() == 4) {
            userPay = getString(R.string.platform_to_charge, DecimalUtils.multiplyStrings(payUse.getPrice(), payUse.getBbtFee()));
        }
        return userPay;
    }

    private String getPayMoney() {
        String userPay = use_score.getText().toString();
        // An empty points field counts as "0" points here.
        userPay = calcPayAmount(Strings.isNullOrEmpty(userPay) ? "0" : userPay);
        return userPay;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The selection is held in the adapter. The full refresh redraws both the previously
        // selected row and the newly selected one.
        payTypeAdapter.setSelectedPosition(position);
        payTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(View view, int position) {
        return false;
    }


    // Runs posted callbacks only while the activity is still referenced
    public static class WeakHandler extends Handler {
        /**
         * Weak, so a pending post does not keep a finished activity in memory.
         */
        private WeakReference activityRef;

        public WeakHandler(BaseActivity activity) {
            // Bound to the main looper so posted runnables run on the UI thread where fragments
            // are handled.
            super(activity.getMainLooper());

            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are dropped.
            if (activityRef.get() == null) {
                return;
            }

            msg.getCallback().run();
        }
    }
}
