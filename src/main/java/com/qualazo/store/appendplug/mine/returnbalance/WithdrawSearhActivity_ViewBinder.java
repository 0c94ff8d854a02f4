/*
 * Creates the view binding for WithdrawSearhActivity by passing the target, finder and source to
 * WithdrawSearhActivity_ViewBinding, which does the lookups.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawSearhActivity_ViewBinder implements ViewBinder<WithdrawSearhActivity> {
  @Override public Unbinder bind(Finder finder, WithdrawSearhActivity target,
      Object source) {
    return new WithdrawSearhActivity_ViewBinding<>(target, finder, source);
  }
}
