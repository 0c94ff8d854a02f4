/*
 * Binds the offline order detail screen's views and click handlers into an
 * OfflineOrderDetailActivity, and undoes that later. The constructor finds each view by id in
 * source and stores it in the matching field of target. For the category, reject and pass views it
 * also keeps the view here and installs a click listener that forwards to target. unbind clears
 * the same fields, detaches the three listeners and drops target, so it works once; a second call
 * throws.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class OfflineOrderDetailActivity_ViewBinding<T extends OfflineOrderDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    protected T target;

    /**
     * The three clickable views are kept here rather than read back from target, because unbind
     * nulls target's fields before it removes the listeners.
     */
    private View prodCategoryView;
    private View rejectView;
    private View passView;

    /**
     * An id missing from source, or a view of the wrong class, makes the finder throw with the
     * quoted description, so the layout must contain every view listed here.
     */
    public OfflineOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
        target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
        target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.et_prod_name = finder.findRequiredViewAsType(source, R.id.et_prod_name, "field 'et_prod_name'", EditText.class);
        // The category view is both a field and a click target, so it is found once as a plain
        // View and then cast, instead of being looked up twice.
        View s_prod_category = finder.findRequiredView(source, R.id.tv_prod_category, "field 'tv_prod_category' and method 'getProdCategory'");
        target.tv_prod_category = finder.castView(s_prod_category, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);

        prodCategoryView = s_prod_category;
        // The debouncing listener ignores a second tap that lands before clicks are re-enabled, so
        // a double tap calls getProdCategory once.
        s_prod_category.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the final constructor parameter, not this.target, so nulling
                // this.target does not stop the call; removing the listener in unbind does.
                target.getProdCategory();
            }
        });
        target.et_expense_count = finder.findRequiredViewAsType(source, R.id.et_expense_count, "field 'et_expense_count'", EditText.class);
        target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_use_balance = finder.findRequiredViewAsType(source, R.id.tv_use_balance, "field 'tv_use_balance'", TextView.class);
        target.tv_use_score = finder.findRequiredViewAsType(source, R.id.tv_use_score, "field 'tv_use_score'", TextView.class);
        target.tv_give_score = finder.findRequiredViewAsType(source, R.id.tv_give_score, "field 'tv_give_score'", TextView.class);
        target.tv_platform_charge = finder.findRequiredViewAsType(source, R.id.tv_platform_charge, "field 'tv_platform_charge'", TextView.class);
        target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
        target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        View s_reject = finder.findRequiredView(source, R.id.tv_reject, "field 'tv_reject' and method 'rejectOrder'");
        target.tv_reject = finder.castView(s_reject, R.id.tv_reject, "field 'tv_reject'", TextView.class);

        rejectView = s_reject;
        // Same pattern as the category view: a debounced tap runs rejectOrder.
        s_reject.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rejectOrder();
            }
        });
        View s_pass = finder.findRequiredView(source, R.id.tv_pass, "field 'tv_pass' and method 'passOrder'");
        target.tv_pass = finder.castView(s_pass, R.id.tv_pass, "field 'tv_pass'", TextView.class);

        passView = s_pass;
        // Pass is a separate view, so it needs its own listener and its own stored reference for
        // unbind.
        s_pass.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.passOrder();
            }
        });
        target.ll_reason = finder.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
        target.tv_reject_reason = finder.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'tv_reject_reason'", TextView.class);
        target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tv_state = null;
        target.tv_order_price = null;
        target.tv_user_name = null;
        target.tv_order_id = null;
        target.tv_phone = null;
        target.tv_time = null;
        target.et_prod_name = null;
        target.tv_prod_category = null;
        target.et_expense_count = null;
        target.tv_money = null;
        target.tv_use_balance = null;
        target.tv_use_score = null;
        target.tv_give_score = null;
        target.tv_platform_charge = null;
        target.tv_pay_way = null;
        target.ll_bottom = null;
        target.tv_reject = null;
        target.tv_pass = null;
        target.ll_reason = null;
        target.tv_reject_reason = null;
        target.progress = null;

        // Removing each listener releases the target captured by the anonymous listener, so the
        // view no longer holds the activity through it.
        prodCategoryView.setOnClickListener(null);
        prodCategoryView = null;
        rejectView.setOnClickListener(null);
        rejectView = null;
        passView.setOnClickListener(null);
        passView = null;

        // Cleared last, so any later call hits the guard above.
        this.target = null;
    }
}
