/*
 * Withdraws money from one of two balances, recharge or store, to a bank card. Opening the screen
 * starts a load through the presenter; showCashInfo stores the result, fills the balances and the
 * source's maximum, and selects the first card. Changes to the amount, the source or the card each
 * go through updateCommitState. It enables commit only for a positive amount within the chosen
 * source's maximum that has at most two decimals, with a card selected. Commit asks for the pay
 * password; onPasswordConfirmed sends the request, and showCreateResult opens the result screen
 * and finishes.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.qualazo.store.R;
import com.qualazo.store.appendplug.createorder.PayPasswordFragment;
import com.qualazo.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.qualazo.store.base.ProgressDialogFragment;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.mainFrame.BaseCheckResultActivity;
import com.qualazo.store.model.BaseCheckResultBean;
import com.qualazo.store.model.cashverify.data.CashInfoBean;
import com.qualazo.store.model.cashverify.data.CreateCashInfoBean;
import com.qualazo.store.model.cashverify.data.ReqCreateWithdrawBean;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.util.DecimalUtils;
import com.qualazo.store.util.DialogUtils;
import com.qualazo.store.util.ValidatorUtils;
import com.qualazo.store.view.MultiSwipeRefreshLayout;
import com.google.common.base.Strings;

import java.util.ArrayList;

public class ReturnBalanceActivity extends ToolbarBase implements SwipeRefreshLayout.OnRefreshListener, TextWatcher, PayPasswordFragment.PasswordConfirmListener, WithdrawContract.View {
    /**
     * Request code that onActivityResult matches to read the card chosen in BankCardListActivity.
     */
    public static final int REQUEST_BANK_CARD = 1;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_recharge_balance)
    LinearLayout ll_recharge_balance;
    @BindView(R.id.ll_store_balance)
    LinearLayout ll_store_balance;
    @BindView(R.id.store_balance_title)
    TextView store_balance_title;
    @BindView(R.id.iv_store_balance)
    ImageView iv_store_balance;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_recharge_title)
    TextView tv_recharge_title;
    @BindView(R.id.iv_recharge_balance)
    ImageView iv_recharge_balance;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.max_withdraw_num)
    TextView maxWithdrawNum;
    @BindView(R.id.tv_recharge_balance)
    TextView tv_recharge_balance;
    @BindView(R.id.tv_store_balance)
    TextView tv_store_balance;
    @BindView(R.id.sel_bank_num)
    TextView sel_bank_num;

    /**
     * Starts false so the call in initViews runs the recharge branch and makes recharge the
     * default source; true sends type "1" on withdraw, false sends "2".
     */
    private boolean rechargeSelected = false;
    /**
     * Null until the first load reaches showCashInfo; every use checks for null first.
     */
    private CashInfoBean cashInfo; // 调用接口返回信息类
    /**
     * Set to the first card on each load or to the card picked in the list; while null, commit
     * stays disabled.
     */
    private CashInfoBean.CardListBean selectedCard; // 选择的提现账户

    private MaterialDialog progressDialog;
    private WithdrawContract.Presenter presenter;
    /**
     * Used only to post the dismissal of the withdraw progress dialog.
     */
    private OrderPayInfoActivity.WeakHandler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_balance);
        ButterKnife.bind(this);

        handler = new OrderPayInfoActivity.WeakHandler(this);
        // The created object is not kept here. presenter is set only through
        // setPresenter, and onRefresh depends on it.
        new WithdrawPresenter(this, getSupportLoaderManager());

        initViews();
    }

    private void initViews() {
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.balance_return);
        showBackButton(true);

        // Runs before any data is loaded, so the maximum text stays unset until showCashInfo fills
        // it.
        selectRechargeBalance();

        // Only the return balance list item does anything; every menu click is reported as
        // handled.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_return_balance_list)
                    openReturnBalanceList();
                return true;
            }
        });
        et_input.addTextChangedListener(this);
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.llyt_content});
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting waits until the layout is ready, so the refresh spinner shows during the first
        // load that onRefresh starts.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    @Override
    protected int getMenuRes() {
        return R.menu.return_balance;
    }

    /**
     * Opens the list of past withdrawals from the toolbar menu.
     */
    public void openReturnBalanceList() {
        startActivity(new Intent(ReturnBalanceActivity.this, ReturnBalanceListActivity.class));
    }

    /**
     * Does nothing when recharge is already selected. Otherwise it swaps the highlight, shows the
     * recharge maximum if loaded, and rechecks the amount.
     */
    @OnClick(R.id.ll_recharge_balance)
    public void selectRechargeBalance() {
        if (!rechargeSelected) {
            rechargeSelected = true;

            tv_recharge_title.setTextColor(ContextCompat
                    .getColor(ReturnBalanceActivity.this, R.color.order_manager_title_status));
            iv_recharge_balance.setVisibility(View.VISIBLE);
            store_balance_title.setTextColor(ContextCompat
                    .getColor(ReturnBalanceActivity.this, R.color.app_text_color_light));
            iv_store_balance.setVisibility(View.GONE);

            if (cashInfo != null) {
                if (!TextUtils.isEmpty(cashInfo.getMax()))
                    maxWithdrawNum.setText(getString(R.string.max_withdraw_num,
                            DecimalUtils.formatMoney(cashInfo.getMax())));
            }
            // The entered amount is checked again against this source's max.
            updateCommitState();
        }
    }

    /**
     * Mirror of selectRechargeBalance for the store balance; tapping it while already selected
     * does nothing.
     */
    @OnClick(R.id.ll_store_balance)
    public void selectStoreBalance() {
        if (rechargeSelected) {
            rechargeSelected = false;

            tv_recharge_title.setTextColor(ContextCompat
                    .getColor(ReturnBalanceActivity.this, R.color.app_text_color_light));
            iv_recharge_balance.setVisibility(View.GONE);
            store_balance_title.setTextColor(ContextCompat
                    .getColor(ReturnBalanceActivity.this, R.color.order_manager_title_status));
            iv_store_balance.setVisibility(View.VISIBLE);

            if (cashInfo != null) {
                if (!TextUtils.isEmpty(cashInfo.getStoremax()))
                    maxWithdrawNum.setText(getString(R.string.max_withdraw_num,
                            DecimalUtils.formatMoney(cashInfo.getStoremax())));
            }
            updateCommitState();
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_commit)
    public void clickCommitBtn() {
        // An empty amount does nothing; a missing card or a card without an id also leaves the tap
        // ignored.
        if (Strings.isNullOrEmpty(et_input.getText().toString()))
            return;
        if (selectedCard != null && !Strings.isNullOrEmpty(selectedCard.getId())) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            PayPasswordFragment payPasswordFragment = PayPasswordFragment.newInstance();
            payPasswordFragment.show(fragmentManager, "password");
        }
    }

    /**
     * 打开银行卡列表选择提现账户
     */
    @OnClick(R.id.ll_bank_card)
    public void getBankCard() {

        // Needs loaded info with at least one card. It passes the current choice so the list can
        // check it, and the full card list. The pick comes back in onActivityResult.
        if (cashInfo != null && !ValidatorUtils.isEmptyList(cashInfo.getCardList())) {
            Intent intent = new Intent(this, BankCardListActivity.class);

            Bundle bundle = new Bundle();
            bundle.putParcelable("bundleDataAppend", selectedCard);
            bundle.putParcelableArrayList("bundleData", (ArrayList<CashInfoBean.CardListBean>) cashInfo.getCardList());
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_BANK_CARD);
        } else
            showErrorCode(R.string.withdraw_bank_empty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateCommitState();
    }

    /**
     * Recomputes the clear icon and the commit button from the field. Text the truncation changes
     * is written back; that setText fires afterTextChanged, which runs this method again on the
     * new text. For "abc" or an empty field the else branch disables commit.
     */
    private void updateCommitState() {
        String text = et_input.getText().toString();
        if (!TextUtils.isEmpty(text) && DecimalUtils.isLessThan("0", text)) {
            iv_clear.setVisibility(View.VISIBLE);
            // If DecimalUtils.truncateToTwoDecimals returns a different string, the field is
            // replaced and the amount is checked again on the new text.
            String formatted = DecimalUtils.truncateToTwoDecimals(text);
            if (!formatted.equals(text)) {
                et_input.setText(formatted);
                text = et_input.getText().toString();

                // If the rewritten text is no longer positive, commit is disabled and the maximum
                // check is skipped.
                if (!DecimalUtils.isLessThan("0", text)) {
                    btn_commit.setEnabled(false);
                    return;
                }
            }

            text = DecimalUtils.normalizeDecimal(text);

            // When cashInfo is null or the source's maximum is empty, the button keeps whatever
            // state it had.
            if (rechargeSelected) {
                if (cashInfo != null) {
                    if (!TextUtils.isEmpty(cashInfo.getMax())) {
                        double maxFloat = Double.parseDouble(cashInfo.getMax());
                        // Example: with a maximum of "100" and a card chosen, "50" enables commit,
                        // while "150" disables it.
                        if (Double.parseDouble(text) <= maxFloat && selectedCard != null && hasValidDecimalPlaces(text))
                            btn_commit.setEnabled(true);
                        else
                            btn_commit.setEnabled(false);
                    }
                }
            } else {
                if (cashInfo != null) {
                    if (!TextUtils.isEmpty(cashInfo.getStoremax())) {
                        double maxFloat = Double.parseDouble(cashInfo.getStoremax());
                        if (Double.parseDouble(text) <= maxFloat && selectedCard != null && hasValidDecimalPlaces(text))
                            btn_commit.setEnabled(true);
                        else
                            btn_commit.setEnabled(false);
                    }
                }
            }
        } else {
            // The clear icon hides only for an empty field; text like "0" keeps it visible while
            // commit stays off.
            if(TextUtils.isEmpty(et_input.getText().toString())) {
                iv_clear.setVisibility(View.GONE);
            }
            btn_commit.setEnabled(false);
        }
    }

    /**
     * Example: "12.345" has its point at index 2, so 6 - 1 - 2 = 3 places and it fails. "12.5" has
     * 1 place and "12" has none, so both pass.
     */
    public boolean hasValidDecimalPlaces(String value) {
        int decimalIndex = value.indexOf(".");
        if (decimalIndex < 0) // 没有小数点,返回true
            return true;

        // 有小数点,小数点位数。满足条件,返回true
        int decimalPlaces = value.length() - 1 - decimalIndex;
        return decimalPlaces <= 2;
    }

    @OnClick(R.id.iv_clear)
    public void clearEdit() {
        et_input.setText("");
    }

    /**
     * Fills the field with the chosen source's formatted maximum; the text change then runs
     * updateCommitState.
     */
    @OnClick(R.id.tv_all_money)
    public void getAllMoney() {
        if (cashInfo != null) {
            if (rechargeSelected) {
                et_input.setText(DecimalUtils.formatMoney(cashInfo.getMax()));
            } else {
                et_input.setText(DecimalUtils.formatMoney(cashInfo.getStoremax()));
            }
        }
    }

    /**
     * A null result is stored but leaves the shown values unchanged.
     */
    @Override
    public void showCashInfo(CashInfoBean cashInfo) {
        this.cashInfo = cashInfo;
        if (this.cashInfo != null) {
            if (!TextUtils.isEmpty(cashInfo.getBalance()))
                tv_recharge_balance.setText(getString(R.string.money_head_with_space, cashInfo.getBalance()));

            if (!TextUtils.isEmpty(cashInfo.getStorebalance()))
                tv_store_balance.setText(getString(R.string.money_head_with_space, cashInfo.getStorebalance()));

            if (rechargeSelected) {
                if (!TextUtils.isEmpty(cashInfo.getMax()))
                    maxWithdrawNum.setText(getString(R.string.max_withdraw_num,
                            DecimalUtils.formatMoney(cashInfo.getMax())));
            } else {
                if (!TextUtils.isEmpty(cashInfo.getStoremax()))
                    maxWithdrawNum.setText(getString(R.string.max_withdraw_num,
                            DecimalUtils.formatMoney(cashInfo.getStoremax())));
            }
            // Every load replaces the selection with the first card, including a card picked
            // earlier from the list.
            if (!ValidatorUtils.isEmptyList(cashInfo.getCardList()))
                selectedCard = cashInfo.getCardList().get(0);
            // The card label is set only when both name and number are present.
            if (selectedCard != null && !TextUtils.isEmpty(selectedCard.getName()) && !TextUtils.isEmpty(selectedCard.getNumber()))
                sel_bank_num.setText(getString(R.string.bank_text_format, selectedCard.getName(), selectedCard.getNumber()));
            updateCommitState();
        }
    }

    @Override
    public void setInfoLoading(boolean loading) {
        mSwipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorCode(int code) {
        showToast(code);
    }

    /**
     * Builds the result page from the reply's apply time and amount, then finishes so back does
     * not return to the filled form.
     */
    @Override
    public void showCreateResult(CreateCashInfoBean createCashInfoBean) {
        Intent intent = new Intent(this, BaseCheckResultActivity.class);
        Bundle bundle = new Bundle();

        BaseCheckResultBean data = new BaseCheckResultBean();
        data.setTitle(getString(R.string.withdraw_result));
        data.setDesc1(getString(R.string.withdraw_result_success_content));
        data.setDesc2(DateUtils.formatTime(createCashInfoBean.getApplyTime()));
        data.setDesc3(getString(R.string.withdraw_result_success_money,
                DecimalUtils.formatMoney(createCashInfoBean.getMoney())));

        bundle.putParcelable("bundleData", data);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Builds the message dialog once and reuses it; hide keeps it for later shows, and onStop
     * dismisses it.
     */
    @Override
    public void setLoading(boolean loading) {
        if (progressDialog == null)
            progressDialog = DialogUtils.buildMessageDialog(getContext(), null, getString(R.string.is_doing));
        if (loading)
            progressDialog.show();
        else
            progressDialog.hide();
    }

    @Override
    public void setPresenter(WithdrawContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Reached both from a swipe and from the first load posted in initViews.
     */
    @Override
    public void onRefresh() {
        presenter.loadCashInfo();
    }

    /**
     * Only an OK result for the card request is used. It carries the chosen card under
     * "bundleData"; other codes and cancels are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_BANK_CARD:
                if (resultCode == Activity.RESULT_OK) {
                    selectedCard = data.getExtras().getParcelable("bundleData");
                    sel_bank_num.setText(getString(R.string.bank_text_format, selectedCard.getName(), selectedCard.getNumber()));
                    updateCommitState();
                }
                break;
        }
    }

    /**
     * Runs after the password dialog that clickCommitBtn opened only with a card that has an id.
     * The amount is normalized as in updateCommitState, and the type follows rechargeSelected.
     */
    @Override
    public void onPasswordConfirmed(String password) {
        String money = DecimalUtils.normalizeDecimal(et_input.getText().toString());
        ReqCreateWithdrawBean withdrawBean = new ReqCreateWithdrawBean();
        withdrawBean.setId(selectedCard.getId());
        withdrawBean.setMoney(money);
        withdrawBean.setPassword(password);
        if (rechargeSelected) {
            withdrawBean.setType("1");
        } else
            withdrawBean.setType("2");

        presenter.createWithdraw(withdrawBean);
    }

    /**
     * Reuses the fragment tagged "payProgress" if one exists. It shows it only when its dialog is
     * absent or hidden, so repeated calls do not stack dialogs.
     */
    @Override
    public void setCreateLoading(boolean loading) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("payProgress");

        if (loading) {
            ProgressDialogFragment dialogFragment = (fragment != null)
                    ? (ProgressDialogFragment) fragment : ProgressDialogFragment.newInstance();

            if (dialogFragment.getDialog() == null || dialogFragment.getDialog().isShowing() == false)
                dialogFragment.show(fragmentManager, "payProgress");
        } else {
            if (fragment != null) {
                // The dismissal is posted and looks the fragment up again when it runs, acting on
                // whatever is tagged then.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        DialogFragment dialogFragment = (DialogFragment) getSupportFragmentManager().findFragmentByTag("payProgress");
                        dialogFragment.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Dismisses the info-loading dialog when the screen stops so it does not outlive the visible
     * activity.
     */
    @Override
    protected void onStop() {
        super.onStop();
        DialogUtils.dismissDialog(progressDialog);
    }
}
