/*
 * Looks up each view the activity declares with @BindView in the given source and stores it, cast
 * to the field's type, in the matching field. unbind later sets all of those fields back to null.
 * The string argument names the field and is used only to describe the failure when an id is
 * missing or has another type. The binding holds the target until unbind, and unbind works only
 * once.
 */
package com.qualazo.store.mainFrame.order.orderdetail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class MakeOrderDetailActivity_ViewBinding<T extends MakeOrderDetailActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  public MakeOrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups: a view that is missing from source or has another type stops
    // binding with an exception instead of leaving the field null.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_order_price = finder.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.order_user_name = finder.findRequiredViewAsType(source, R.id.order_user_name, "field 'order_user_name'", TextView.class);
    target.tv_order_id = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_prod_name = finder.findRequiredViewAsType(source, R.id.tv_prod_name, "field 'tv_prod_name'", TextView.class);
    target.tv_prod_category = finder.findRequiredViewAsType(source, R.id.tv_prod_category, "field 'tv_prod_category'", TextView.class);
    target.tv_expense_count = finder.findRequiredViewAsType(source, R.id.tv_expense_count, "field 'tv_expense_count'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_use_score = finder.findRequiredViewAsType(source, R.id.tv_use_score, "field 'tv_use_score'", TextView.class);
    target.tv_give_score = finder.findRequiredViewAsType(source, R.id.tv_give_score, "field 'tv_give_score'", TextView.class);
    target.tv_platform_charge = finder.findRequiredViewAsType(source, R.id.tv_platform_charge, "field 'tv_platform_charge'", TextView.class);
    target.tv_pay_way = finder.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_offline_detail_scrov, "field 'scrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views, so any use of a field
    // after unbind fails at once.
    target.toolbar = null;
    target.tv_state = null;
    target.tv_order_price = null;
    target.order_user_name = null;
    target.tv_order_id = null;
    target.tv_phone = null;
    target.tv_time = null;
    target.tv_prod_name = null;
    target.tv_prod_category = null;
    target.tv_expense_count = null;
    target.tv_money = null;
    target.tv_balance = null;
    target.tv_use_score = null;
    target.tv_give_score = null;
    target.tv_platform_charge = null;
    target.tv_pay_way = null;
    target.scrollView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;

    // Clearing target releases the activity itself and arms the check above.
    this.target = null;
  }
}
