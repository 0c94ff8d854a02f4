/*
 * Connects RefundDetailActivity's annotated fields and its click handler to views found in the
 * source, and undoes all of it in unbind. The constructor looks up each required view by id, cast
 * to the field's type, and gives the consult button a debouncing listener that calls
 * showConsultList. unbind clears the same fields and the listener and then drops the target, so it
 * may be called only once.
 */
package com.qualazo.store.appendplug.refund.detail;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class RefundDetailActivity_ViewBinding<T extends RefundDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener it was given.
   */
  private View consultButton;

  public RefundDetailActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view is of another type, so the layout and the field types must match.
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.orderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.detail_phone, "field 'phone'", TextView.class);
    target.addr = finder.findRequiredViewAsType(source, R.id.detail_addr, "field 'addr'", TextView.class);
    target.myRecycleView = finder.findRequiredViewAsType(source, R.id.prod_recycleview, "field 'myRecycleView'", RecyclerView.class);
    target.realPay = finder.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.useCash = finder.findRequiredViewAsType(source, R.id.use_cash, "field 'useCash'", TextView.class);
    target.useScore = finder.findRequiredViewAsType(source, R.id.use_score, "field 'useScore'", TextView.class);
    target.donateScore = finder.findRequiredViewAsType(source, R.id.donate_score, "field 'donateScore'", TextView.class);
    target.feeCharging = finder.findRequiredViewAsType(source, R.id.fee_charging, "field 'feeCharging'", TextView.class);
    target.payType = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    target.refundCash = finder.findRequiredViewAsType(source, R.id.refund_cash, "field 'refundCash'", TextView.class);
    target.refundType = finder.findRequiredViewAsType(source, R.id.refund_type, "field 'refundType'", TextView.class);
    target.refundId = finder.findRequiredViewAsType(source, R.id.refund_id, "field 'refundId'", TextView.class);
    target.refundTime = finder.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    // Looked up as a plain View because only its click is needed; the quoted text names the method
    // for the failure message.
    view = finder.findRequiredView(source, R.id.consult_detail, "method 'showConsultList'");
    consultButton = view;
    // The debouncing listener guards against rapid repeat clicks, so a quick double tap does not
    // start the consult list twice.
    consultButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConsultList();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.orderStatus = null;
    target.phone = null;
    target.addr = null;
    target.myRecycleView = null;
    target.realPay = null;
    target.useCash = null;
    target.useScore = null;
    target.donateScore = null;
    target.feeCharging = null;
    target.payType = null;
    target.scrollView = null;
    target.refundCash = null;
    target.refundType = null;
    target.refundId = null;
    target.refundTime = null;

    // Removing the listener drops its reference to the target, so the button no longer holds the
    // activity.
    consultButton.setOnClickListener(null);
    consultButton = null;

    this.target = null;
  }
}
