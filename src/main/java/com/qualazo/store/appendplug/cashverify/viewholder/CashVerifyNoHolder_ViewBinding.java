/*
 * Assigns the six annotated TextViews of a CashVerifyNoHolder from a source view, and clears them
 * again on unbind.
 */
package com.qualazo.store.appendplug.cashverify.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class CashVerifyNoHolder_ViewBinding<T extends CashVerifyNoHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws if an id is missing or has another view type. The quoted field
   * name is put into that error message.
   */
  public CashVerifyNoHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cash_vertify_id = finder.findRequiredViewAsType(source, R.id.cash_vertify_id, "field 'cash_vertify_id'", TextView.class);
    target.title_status = finder.findRequiredViewAsType(source, R.id.title_status, "field 'title_status'", TextView.class);
    target.cash_vertify_money = finder.findRequiredViewAsType(source, R.id.cash_vertify_money, "field 'cash_vertify_money'", TextView.class);
    target.verify_time = finder.findRequiredViewAsType(source, R.id.verify_time, "field 'verify_time'", TextView.class);
    target.applyfor_time = finder.findRequiredViewAsType(source, R.id.applyfor_time, "field 'applyfor_time'", TextView.class);
    target.store_name = finder.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
  }

  /**
   * A second unbind throws, since target is set to null at the end of the first call. The fields
   * are nulled so the holder stops referencing the row's views.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cash_vertify_id = null;
    target.title_status = null;
    target.cash_vertify_money = null;
    target.verify_time = null;
    target.applyfor_time = null;
    target.store_name = null;

    this.target = null;
  }
}
