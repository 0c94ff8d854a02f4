/*
 * Shows the detail of one offline order and lets the user pull to refresh it. onCreate reads the
 * order from the intent, builds an OrderDetailPresenter that hands itself back through
 * setPresenter, and posts a first refresh. Each refresh asks the presenter to load the order by
 * id. The presenter answers through setRefreshing and showOrderDetail, which switches between the
 * detail and empty layouts and fills the text views.
 */
package com.qualazo.store.mainFrame.order.orderdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualazo.store.R;
import com.qualazo.store.base.ToolbarBase;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineDetailBean;
import com.qualazo.store.model.orderofflinemanager.data.OrderOfflineManagerItemBean;
import com.qualazo.store.util.DateUtils;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class MakeOrderDetailActivity extends ToolbarBase implements SwipeRefreshLayout.OnRefreshListener,OrderDetailContract.View {
    /**
     * Order passed in by the caller; only its id is read, on every refresh.
     */
    private OrderOfflineManagerItemBean orderItem;
    /**
     * Assigned only when OrderDetailPresenter's constructor calls setPresenter, so it stays null
     * until onCreate has created the presenter.
     */
    private OrderDetailContract.Presenter presenter;
    @BindView(R.id.my_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.order_user_name)
    TextView order_user_name;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_prod_name)
    TextView tv_prod_name;
    @BindView(R.id.tv_prod_category)
    TextView tv_prod_category;
    @BindView(R.id.tv_expense_count)
    TextView tv_expense_count;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_use_score)
    TextView tv_use_score;
    @BindView(R.id.tv_give_score)
    TextView tv_give_score;
    @BindView(R.id.tv_platform_charge)
    TextView tv_platform_charge;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.order_offline_detail_scrov)
    NestedScrollView scrollView;
    @BindView(R.id.swiperefresh)
    MultiSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    public void setPresenter(OrderDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRefreshing(final boolean refresh) {
        mSwipeRefreshLayout.setRefreshing(refresh);
    }

    @Override
    public void showOrderDetail(OrderOfflineDetailBean bean) {
        // A null bean shows the empty layout in place of the scroll view; otherwise the scroll
        // view is made visible before its fields are filled.
        if (bean != null) {
            showData();
            bindDetail(bean);
        } else showNoData();
    }

    @Override
    public Context getContext() {
        // The presenter uses this activity as the loader's context and for toasts, and checks it
        // against BaseActivity before showing the auth failure dialog.
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout; every view field is null until this runs.
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarTitleRes(R.string.make_order_detail);
        showBackButton(true);
        // Expects a parcelable order under the key "bundleData"; the presenter reuses the same key
        // string for its loader arguments, where it holds just the id.
        orderItem = getIntent().getExtras().getParcelable("bundleData");
        // The instance is not stored here, because its constructor registers itself through
        // setPresenter; that must happen before the first onRefresh below.
        new OrderDetailPresenter(this, getSupportLoaderManager());
        // Both content views are listed because showData and showNoData switch which one is
        // visible, and the pull gesture should work on either.
        mSwipeRefreshLayout.setSwipeableChildren(new int[]{R.id.order_offline_detail_scrov,R.id.no_data_layout});
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.main_tab_text_selected);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Posting defers the first load until setup has finished; the spinner is switched on by
        // hand because calling onRefresh directly does not show it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    /**
     * 显示无数据
     */
    public void showNoData() {
        no_data_layout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    /**
     * 显示数据
     */
    public void showData() {
        no_data_layout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRefresh() {
        // Each call restarts the presenter's loader, so the result arrives later through
        // setRefreshing and showOrderDetail or the error path.
        presenter.loadDetail(orderItem.getId());
    }

    /**
     * Status, product and pay are nested objects that may be null, and each field that depends on
     * them then gets an empty string. Cash, balance and platform fee are prefixed with the
     * money_head string, so cash "12.50" becomes money_head followed by "12.50"; points, sales and
     * names are shown without a prefix.
     */
    private void bindDetail(OrderOfflineDetailBean bean) {
        tv_state.setText(bean.getStatus() != null ? bean.getStatus().getName() : "");
        tv_order_price.setText(bean.getPrice());
        order_user_name.setText(bean.getName());
        tv_order_id.setText(bean.getId());
        tv_phone.setText(bean.getPhone());
        tv_time.setText(DateUtils.formatTime(bean.getTime()));

        tv_prod_name.setText(bean.getProduct() != null ? bean.getProduct().getName() : "");
        tv_prod_category.setText(bean.getProduct() != null ? bean.getProduct().getTypeName() : "");
        tv_expense_count.setText(bean.getProduct() != null ? bean.getProduct().getSales() : "");

        tv_money.setText(bean.getPay() != null ? getString(R.string.money_head) + bean.getPay().getCash() : "");
        tv_balance.setText(bean.getPay() != null ? getString(R.string.money_head) + bean.getPay().getBalance() : "");
        tv_use_score.setText(bean.getPay() != null ? bean.getPay().getPoint() : "");
        tv_give_score.setText(bean.getPay() != null ? bean.getPay().getGivenPoint() : "");
        tv_platform_charge.setText(bean.getPay() != null ? getString(R.string.money_head) + bean.getPay().getBbtFee() : "");
        tv_pay_way.setText(bean.getPay() != null ? bean.getPay().getTypeName() : "");
    }
}
