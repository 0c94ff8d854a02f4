/*
 * Fills the seven TextView fields of a withdrawal list row holder from the inflated row view and
 * nulls them on unbind. The constructor runs only when ReturnBalanceListAdapter.getView inflates a
 * new row; recycled rows reuse their holder and skip these lookups.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ReturnBalanceListAdapter$MyHolder_ViewBinding<T extends ReturnBalanceListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public ReturnBalanceListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The row layout must contain every one of these ids as a TextView, or binding throws with the
    // quoted field name.
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_bank = finder.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_bank_num = finder.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tv_bank_num'", TextView.class);
    target.tv_apply_time = finder.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_audit_time = finder.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tv_audit_time'", TextView.class);
    target.tv_return_type = finder.findRequiredViewAsType(source, R.id.tv_return_type, "field 'tv_return_type'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_num = null;
    target.tv_state = null;
    target.tv_bank = null;
    target.tv_bank_num = null;
    target.tv_apply_time = null;
    target.tv_audit_time = null;
    target.tv_return_type = null;

    this.target = null;
  }
}
