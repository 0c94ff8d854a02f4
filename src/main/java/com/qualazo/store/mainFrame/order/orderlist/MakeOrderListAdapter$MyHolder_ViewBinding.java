/*
 * Finds the five text views of one order row inside the source view and stores them on the holder.
 * The binding keeps the holder as its target, and unbind clears both the holder's fields and that
 * target.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class MakeOrderListAdapter$MyHolder_ViewBinding<T extends MakeOrderListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public MakeOrderListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view found is not a
    // TextView.
    target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_check = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.order_money = finder.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_num = null;
    target.tv_check = null;
    target.order_money = null;
    target.tv_phone = null;
    target.tv_time = null;

    this.target = null;
  }
}
