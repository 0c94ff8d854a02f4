/*
 * Shows one managed order. onCreate creates the presenter, binds the views, sets the toolbar, and
 * takes the order id from the ORDER_MANAGE_DETAIL parcelable in the intent. It then requests the
 * detail and shows a progress overlay. showOrderDetail fills the address and payment text and
 * wraps the products in a single store bean for the list adapter. It also sets the ship button,
 * the logistics button and the pay section by status id. The ship button opens logistics entry for
 * a result, and result code 15 reloads the detail. The logistics button asks the presenter for a
 * tracking URL, which opens in a web page activity.
 */
package com.qualazo.store.appendplug.ordermanager.managerdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualazo.custom.base.BaseTitleHtmlActivity;
import com.qualazo.store.R;
import com.qualazo.store.appendplug.logistics.InputLogisticsInfoActivity;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.ordermanager.data.OrderDetailBean;
import com.qualazo.store.model.ordermanager.data.OrderManagerStoreBean;
import com.qualazo.store.model.ordermanager.data.ShipBean;
import com.qualazo.store.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :   订单详情
 */

public class OrderManagerDetailActivity extends ToolbarBase implements OrderManagerDetailContract.OrderDetailView {

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.detail_name)
    TextView name;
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
    @BindView(R.id.check_logistics)
    Button checkLogistics;
    @BindView(R.id.shipping_prod)
    Button shippingProd;
    @BindView(R.id.order_manager_nestedscrollview)
    NestedScrollView scrollView;
    @BindView(R.id.order_detail_payinfo)
    LinearLayout ll_pay_info;
    @BindView(R.id.progress)
    RelativeLayout progress;

    /**
     * Created here and used directly. setPresenter below ignores the presenter the view contract
     * would hand over.
     */
    private OrderDetailPresenter presenter;
    private OrderManagerDetailAdapter adapter;
    /**
     * Read once in initData. The detail load, the ship URL request and the logistics entry screen
     * all use it.
     */
    private String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager_detail);
        presenter = new OrderDetailPresenter(this, getSupportLoaderManager());
        ButterKnife.bind(this);
        initToolbar();
        // initData must follow ButterKnife.bind because it uses myRecycleView and scrollView
        // straight away.
        initData();
    }

    private void initData() {
        initRecyclerView();
        Bundle extras = getIntent().getExtras();
        // The intent must carry this extra; if it doesn't, bean is null and getId throws.
        OrderManagerStoreBean bean = extras.getParcelable("ORDER_MANAGE_DETAIL");
        orderId = bean.getId();
        adapter = new OrderManagerDetailAdapter(this);
        myRecycleView.setAdapter(adapter);
        scrollView.setNestedScrollingEnabled(true);
        // With nested scrolling off for the inner list, the outer NestedScrollView scrolls the
        // whole page as one.
        myRecycleView.setNestedScrollingEnabled(false);
        scrollView.smoothScrollTo(0, 0);
        // The adapter is attached before the request, so the result has a list to fill.
        refreshDetail();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        myRecycleView.setLayoutManager(manager);
    }

    private void initToolbar() {
        initToolbar(myToolbar);
        setToolbarTitleRes(R.string.order_manager_detail_title);
        showBackButton(true);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void dismissProgress() {
        // Hides the overlay that refreshDetail shows.
        hideProgress();
    }

    public void refreshDetail() {
        presenter.loadOrderDetail(orderId);
        // Each refresh shows the overlay again; dismissProgress removes it.
        showProgress();
    }

    @Override
    public void showOrderDetail(OrderDetailBean bean) {
        // Each getter chain here assumes the detail has a status and an address. An unpaid order
        // has no pay section, so its pay lines are skipped.
        orderStatus.setText(bean.getStatus().getName());
        name.setText(getString(R.string.consignee) + bean.getAddr().getName());
        addr.setText(getString(R.string.shipping_address)
                + bean.getAddr().getProvinceName() + bean.getAddr().getCityName() + bean.getAddr().getRegionName() + bean.getAddr().getAddress());
        phone.setText(bean.getAddr().getPhone());
        // The products go into one store bean with this order's id and time. The adapter then
        // builds one title row plus one row per product.
        OrderManagerStoreBean storeBean = new OrderManagerStoreBean();
        storeBean.setId(orderId);
        storeBean.setTime(bean.getTime());
        storeBean.setProductList(bean.getProduct());
        List<OrderManagerStoreBean> list = new ArrayList<>();
        list.add(storeBean);
        adapter.setItems(list);
        // Needed because setItems rebuilds the rows without notifying the RecyclerView.
        adapter.notifyDataSetChanged();
        realPay.setText(getString(R.string.money_head) + bean.getPrice());
        if (bean.getPay() != null) {
            useCash.setText(getString(R.string.use_balance2) + getString(R.string.money_head) + bean.getPay().getBalance());
            useScore.setText(getString(R.string.use_score_num) + bean.getPay().getPoint());
            donateScore.setText(getString(R.string.give_score_num) + bean.getPay().getGivenPoint());
            feeCharging.setText(getString(R.string.platform_collect_fee) + bean.getPay().getBbtFee());
            payType.setText(getString(R.string.pay_type) + bean.getPay().getTypeName());
        }
        // Status "20" alone shows the ship button. "10", "20" and "80" hide the logistics button,
        // and "10" and "80" hide the pay section. For "20" the result is: ship shown, logistics
        // hidden, pay shown.
        if (bean.getStatus().getId().equals("20")) {
            shippingProd.setVisibility(View.VISIBLE);
        } else {
            shippingProd.setVisibility(View.GONE);
        }
        if (bean.getStatus().getId().equals("10") || bean.getStatus().getId().equals("20") || bean.getStatus().getId().equals("80")) {
            checkLogistics.setVisibility(View.GONE);
        } else {
            checkLogistics.setVisibility(View.VISIBLE);
        }
        if (bean.getStatus().getId().equals("10") || bean.getStatus().getId().equals("80")) {
            ll_pay_info.setVisibility(View.GONE);
        } else {
            ll_pay_info.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.shipping_prod)
    public void inputShippingInfo() {
        Intent intent = new Intent(this, InputLogisticsInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("INPUT_LOGISTICS_ORDER_ID", orderId);
        intent.putExtras(bundle);
        // Only the result code is checked in onActivityResult, so request code 14 isn't compared
        // there.
        startActivityForResult(intent, 14);
    }

    @OnClick(R.id.check_logistics)
    public void getLogisticsInof() {
        // The URL arrives later through showShipUrl.
        presenter.loadShipUrl(orderId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showShipUrl(ShipBean bean) {
        String url = bean.getShipUrl();
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, BaseTitleHtmlActivity.class);
            Bundle bundle = new Bundle();
            // The page reads the URL under "bundleData" and its title text under
            // "bundleDataAppend".
            bundle.putString("bundleData", url);
            bundle.putString("bundleDataAppend", getString(R.string.logistics_info));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onShipSuccess() {

    }

    @Override
    public void showError(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void setPresenter(OrderManagerDetailContract.Presenter presenter) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code sent back after logistics info was entered
        if (resultCode == 15) {
            // The request code is not checked, so any child activity that returns 15 triggers a
            // reload.
            refreshDetail();
        }
    }
}
