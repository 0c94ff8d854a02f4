/*
 * Binds the views of the pay-info screen into an OrderPayInfoActivity's fields, connects the
 * confirm button to PayBtnClick, and undoes both in unbind(). The constructor looks up each view
 * by id in source through the Finder and stores it on target. Every lookup is a required one, so
 * if the layout lacks any of these ids, binding fails at once and the failure names the field or
 * method given in the description string. After unbind() the activity's view fields are null, so
 * no code may use them past that point.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class OrderPayInfoActivity_ViewBinding<T extends OrderPayInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind() can detach the click listener set in the constructor.
   */
  private View confirmButton;

  public OrderPayInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.pay_info_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.pay_info_money_text = finder.findRequiredViewAsType(source, R.id.pay_info_money_text, "field 'pay_info_money_text'", TextView.class);
    target.pay_info_money_platform=finder.findRequiredViewAsType(source, R.id.pay_info_money_platform, "field 'pay_info_money_platform'", TextView.class);
    target.use_score = finder.findRequiredViewAsType(source, R.id.use_score, "field 'use_score'", EditText.class);
    target.pay_info_score_use = finder.findRequiredViewAsType(source, R.id.pay_info_score_use, "field 'pay_info_score_use'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.pay_type_list, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.pay_info_confirm_btn, "method 'PayBtnClick'");
    confirmButton = view;
    // The debouncing listener drops a second click that comes in quick succession, so a double tap
    // does not call PayBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.PayBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The binding can be released only once; a second call throws because target is cleared at the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.scrollView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.realPay = null;
    target.pay_info_money_text = null;
    target.pay_info_money_platform=null;
    target.use_score = null;
    target.pay_info_score_use = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's hold on target, which keeps the activity
    // from being retained through the button.
    confirmButton.setOnClickListener(null);
    confirmButton = null;

    this.target = null;
  }
}
