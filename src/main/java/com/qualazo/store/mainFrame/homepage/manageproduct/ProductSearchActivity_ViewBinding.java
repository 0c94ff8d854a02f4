/*
 * Sets the search activity's toolbar field from my_toolbar on construction and clears it on
 * unbind; target marks whether the binding is still live.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ProductSearchActivity_ViewBinding<T extends ProductSearchActivity> implements Unbinder {
  protected T target;

  public ProductSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no my_toolbar view or that view is not a Toolbar.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind call nulls target at the end, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
