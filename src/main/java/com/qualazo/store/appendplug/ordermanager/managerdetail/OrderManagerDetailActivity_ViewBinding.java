/*
 * ButterKnife view binding for OrderManagerDetailActivity. The constructor finds each required
 * view by id, casts it to the field's type and stores it in the activity. It also connects the two
 * buttons to getLogisticsInof and inputShippingInfo. It keeps the button views so unbind can
 * remove their listeners. unbind sets every field to null and throws if it is called a second
 * time.
 */
package com.qualazo.store.appendplug.ordermanager.managerdetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class OrderManagerDetailActivity_ViewBinding<T extends OrderManagerDetailActivity> implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call sees null and throws.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener; the same goes for shippingProdView.
     */
    private View checkLogisticsView;

    private View shippingProdView;

    public OrderManagerDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // If the id is missing or the view is not of the given type, this fails. The quoted string
        // names the field in the error.
        target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
        target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
        target.name = finder.findRequiredViewAsType(source, R.id.detail_name, "field 'name'", TextView.class);
        target.phone = finder.findRequiredViewAsType(source, R.id.detail_phone, "field 'phone'", TextView.class);
        target.addr = finder.findRequiredViewAsType(source, R.id.detail_addr, "field 'addr'", TextView.class);
        target.myRecycleView = finder.findRequiredViewAsType(source, R.id.prod_recycleview, "field 'myRecycleView'", RecyclerView.class);
        target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
        target.useCash = finder.findRequiredViewAsType(source, R.id.use_cash, "field 'useCash'", TextView.class);
        target.useScore = finder.findRequiredViewAsType(source, R.id.use_score, "field 'useScore'", TextView.class);
        target.donateScore = finder.findRequiredViewAsType(source, R.id.donate_score, "field 'donateScore'", TextView.class);
        target.feeCharging = finder.findRequiredViewAsType(source, R.id.fee_charging, "field 'feeCharging'", TextView.class);
        target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        // The button is found once as a plain View and then cast. The same view object gets both
        // the field and the click handler, which is why the description names both.
        view = finder.findRequiredView(source, R.id.check_logistics, "field 'checkLogistics' and method 'getLogisticsInof'");
        target.checkLogistics = finder.castView(view, R.id.check_logistics, "field 'checkLogistics'", Button.class);
        checkLogisticsView = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a double tap calls getLogisticsInof once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.getLogisticsInof();
            }
        });
        view = finder.findRequiredView(source, R.id.shipping_prod, "field 'shippingProd' and method 'inputShippingInfo'");
        target.shippingProd = finder.castView(view, R.id.shipping_prod, "field 'shippingProd'", Button.class);
        shippingProdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.inputShippingInfo();
            }
        });
        target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
        target.ll_pay_info = finder.findRequiredViewAsType(source, R.id.order_detail_payinfo, "field 'll_pay_info'", LinearLayout.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.myToolbar = null;
        target.orderStatus = null;
        target.name = null;
        target.phone = null;
        target.addr = null;
        target.myRecycleView = null;
        target.realPay = null;
        target.useCash = null;
        target.useScore = null;
        target.donateScore = null;
        target.feeCharging = null;
        target.payType = null;
        target.checkLogistics = null;
        target.shippingProd = null;
        target.scrollView = null;
        target.ll_pay_info = null;
        target.progress = null;

        // Each anonymous listener holds the target, so removing it stops the views from keeping
        // the activity reachable.
        checkLogisticsView.setOnClickListener(null);
        checkLogisticsView = null;
        shippingProdView.setOnClickListener(null);
        shippingProdView = null;

        this.target = null;
    }
}
