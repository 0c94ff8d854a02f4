/*
 * Assigns the search screen's toolbar field from the source view and clears it again in unbind.
 */
package com.qualazo.store.appendplug.cashverify;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class CashVerifySearchActivity_ViewBinding<T extends CashVerifySearchActivity> implements Unbinder {
  protected T target;

  public CashVerifySearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
