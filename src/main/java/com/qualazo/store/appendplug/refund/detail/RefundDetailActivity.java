/*
 * Shows one refund's details: the order's address, products and payment, plus the refund's amount,
 * reason, number and time. The refund id arrives in the launching intent and is kept for both the
 * loader and the consult list screen. Each resume restarts the loader, whose result reaches
 * onLoadFinished and, when it is complete, showRefundDetail. That method fills the bound views and
 * hands the products to RefundDetailAdapter as a single group of one header plus its products. A
 * tap on the consult button opens the consult list for the same refund id.
 */
package com.qualazo.store.appendplug.refund.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.store.R;
import com.qualazo.store.appendplug.refund.consult.list.ConsultListActivity;
import com.qualazo.store.base.BaseActivity;
import com.qualazo.store.base.BundleKeys;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.NetBeanWrapper;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;
import com.qualazo.store.model.refund.data.RefundBean;
import com.qualazo.store.model.refund.data.RefundDetailBean;
import com.qualazo.store.model.refund.loader.RefundDetailLoader;
import com.qualazo.store.util.DateUtils;

import java.util.Collections;

public class RefundDetailActivity extends ToolbarBase implements  RefundDetailContract.RefundDetailView,
        LoaderManager.LoaderCallbacks<NetBeanWrapper<RefundDetailBean>> {


    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.detail_phone)
    TextView phone;
    @BindView(R.id.detail_addr)
    TextView addr;
    @BindView(R.id.prod_recycleview)
    RecyclerView myRecycleView;
    @BindView(R.id.real_pay)
    TextView realPay;
    @BindView(R.id.use_cash)
    TextView useCash;
    @BindView(R.id.use_score)
    TextView useScore;
    @BindView(R.id.donate_score)
    TextView donateScore;
    @BindView(R.id.fee_charging)
    TextView feeCharging;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;
    @BindView(R.id.refund_cash)
    TextView refundCash;
    @BindView(R.id.refund_type)
    TextView refundType;
    @BindView(R.id.refund_id)
    TextView refundId;
    @BindView(R.id.refund_time)
    TextView refundTime;

    private RefundDetailAdapter refundAdapter;
    /**
     * Read once in onCreate from the intent extra, then used by onCreateLoader and passed on by
     * showConsultList.
     */
    private String currentRefundId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        ButterKnife.bind(this);
        // Must be set before any loader starts, since onCreateLoader builds the loader from this
        // id; the first start happens in onResume, which follows onCreate.
        this.currentRefundId = getIntent().getStringExtra(BundleKeys.KEY_BUNDLE_DATA);
        initToolbar();
        initProductList();
    }

    private void initProductList() {
        //listview additional layout manager
        initLayoutManager();

        refundAdapter = new RefundDetailAdapter(this);
        myRecycleView.setAdapter(refundAdapter);

        // The list sits inside the nested scroll view, and turning off the list's own nested
        // scrolling leaves the outer view to scroll the list together with the other details.
        scrollView.setNestedScrollingEnabled(true);
        myRecycleView.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0,0);
    }

    private void initLayoutManager() {
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(myLayoutManager);
    }

    /**
     * Loaded on every return too, so a refund agreed in the consult list shows its new status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Unlike initLoader, restartLoader discards any earlier result for id 1 and fetches again,
        // which is what lets a changed status appear.
        getSupportLoaderManager().restartLoader(1, null, this);
    }

    @Override
    public Loader<NetBeanWrapper<RefundDetailBean>> onCreateLoader(int id, Bundle args) {
        return new RefundDetailLoader(this, currentRefundId);
    }

    @Override
    public void onLoadFinished(Loader<NetBeanWrapper<RefundDetailBean>> loader, NetBeanWrapper<RefundDetailBean> data) {
        // 如果授权过期, 去登录界面.
        if (data.isAuthcodeError()) {
            // The dialog does not end the method: the success check below still runs, and one of
            // its two branches follows.
            showAuthFailDialog(data.getAllErrMSg());
        }
        if (data.isAllSuccess() && data.isDataOK()) {
            showRefundDetail(data.getData());
        } else {
            // When the request succeeded but the data is not usable, the empty-data message is
            // shown; otherwise the wrapper's collected error messages are shown.
            showError(data.isAllSuccess() ? getString(R.string.require_data_is_empty) : data.getAllErrMSg());
        }
    }

    @Override
    public void onLoaderReset(Loader<NetBeanWrapper<RefundDetailBean>> loader) {

    }

    /**
     * Expects a status and an order address to be present. The payment lines are set only when the
     * order has a pay object, so without one those views keep their earlier text.
     */
    private void showRefundDetail(RefundDetailBean bean) {
        OrderDetailBean order = bean.getOrderDetail();
        orderStatus.setText(bean.getStatus().getName());
        phone.setText(getString(R.string.consignee) + order.getAddr().getName() + " " + order.getAddr().getPhone());
        addr.setText(getString(R.string.shipping_address)
                + order.getAddr().getProvinceName() + order.getAddr().getCityName() + order.getAddr().getRegionName() + order.getAddr().getAddress());
        // The order's products under one header row, as the detail adapter shows them.
        RefundBean refund = new RefundBean();
        refund.setOrderId(order.getId());
        refund.setTime(order.getTime());
        refund.setProductList(order.getProduct());
        // A one-item list makes the adapter build one header row followed by one row per product.
        refundAdapter.setItems(Collections.singletonList(refund));
        refundAdapter.notifyDataSetChanged();
        realPay.setText(getString(R.string.money_head) + order.getPrice());
        if (order.getPay() != null) {
            useCash.setText(getString(R.string.use_balance2) + getString(R.string.money_head) + order.getPay().getBalance());
            useScore.setText(getString(R.string.use_score_num) + order.getPay().getPoint());
            donateScore.setText(getString(R.string.give_score_num) + order.getPay().getGivenPoint());
            feeCharging.setText(getString(R.string.platform_collect_fee) + order.getPay().getBbtFee());
            payType.setText(getString(R.string.pay_type) + order.getPay().getTypeName());
        }
        refundCash.setText(getString(R.string.refund_money) + bean.getRefundMoney());
        refundType.setText(getString(R.string.refund_reason) + bean.getRefundReason());
        refundId.setText(getString(R.string.refund_no) + bean.getRefundId());
        refundTime.setText(getString(R.string.refund_time) + DateUtils.format(bean.getRefundTime()));
    }

    /**
     * Left empty because this screen loads through its own loader and keeps no presenter.
     */
    @Override
    public void setPresenter(RefundDetailContract.RefundDetailPresenter presenter) {
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.refund_aftersale);
        showBackButton(true);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    /**
     * Serves as the click handler of the consult_detail view and also fulfils the view contract.
     * It passes on the same refund id, under the same bundle key, that this screen was started
     * with.
     */
    @OnClick(R.id.consult_detail)
    @Override
    public void showConsultList() {
        Intent intent = new Intent();
        intent.setClass(this, ConsultListActivity.class);
        intent.putExtra(BundleKeys.KEY_BUNDLE_DATA, currentRefundId);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
