/*
 * Finds the activity's toolbar by id and stores it in the target's field; unbind clears that field
 * and the target reference.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class WithdrawSearhActivity_ViewBinding<T extends WithdrawSearhActivity> implements Unbinder {
  protected T target;

  public WithdrawSearhActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
