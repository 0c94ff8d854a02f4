/*
 * Fills the list row holder's five view fields from the row view given as source, and nulls them
 * all on unbind. A null target marks a binding that has already been cleared, so unbind works only
 * once per binding.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ManageProductAdapter$MyHolder_ViewBinding<T extends ManageProductAdapter.MyHolder> implements Unbinder {
  protected T target;

  public ManageProductAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks one of these ids, or the view there has
    // another type, the constructor throws instead of leaving a field null.
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_state = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind call nulls target at the end, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.tv_name = null;
    target.iv_state = null;
    target.tv_price = null;
    target.tv_state = null;

    this.target = null;
  }
}
