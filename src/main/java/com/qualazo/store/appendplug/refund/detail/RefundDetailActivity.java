package com.qualazo.store.appendplug.refund.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.qualazo.store.appendplug.refund.refundlist.RefundListAdapter;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.ordermanager.data.OrderManagerProdBean;
import com.qualazo.store.model.refund.data.RefundBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Refund detail screen. It shows a refund's products in a list nested inside a scroll view, and
 * opens the consult list.
 */
public class RefundDetailActivity extends ToolbarBase implements  RefundDetailContract.RefundDetailView {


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

    private RefundListAdapter refundAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        // Must follow setContentView so the bound views exist. initToolbar and initProductList
        // read those views, so they come after it.
        ButterKnife.bind(this);
        initToolbar();
        initProductList();
    }

    private void initProductList() {
        //listview additional layout manager
        initLayoutManager();

        // test data
        List<RefundBean> refunds = new ArrayList<>();
        RefundBean bean = new RefundBean();
        List<OrderManagerProdBean> prodList = new ArrayList<>();
        for (int i = 0; i < 3; i++){
            prodList.add(new OrderManagerProdBean());
        }
        bean.setProductList(prodList);
        refunds.add(bean);
        refundAdapter = new RefundListAdapter(this);
        refundAdapter.setItems(refunds);
        myRecycleView.setAdapter(refundAdapter);

        // With nested scrolling off on the list, drags on it move the outer NestedScrollView, and
        // the whole page scrolls as one.
        scrollView.setNestedScrollingEnabled(true);
        myRecycleView.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0,0);
    }

    /**
     * Must run before the adapter is set; RecyclerView lays out nothing without a layout manager.
     */
    private void initLayoutManager() {
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(myLayoutManager);
    }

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
     * Wired through the generated binding, which wraps the click in a debouncing listener.
     */
    @OnClick(R.id.consult_detail)
    @Override
    public void showConsultList() {
        Intent intent = new Intent();
        intent.setClass(this, ConsultListActivity.class);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
