/*
 * Creates the view binding for a ReturnBalanceActivity and returns it as the Unbinder that later
 * clears it.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnBalanceActivity_ViewBinder implements ViewBinder<ReturnBalanceActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceActivity target, Object source) {
    return new ReturnBalanceActivity_ViewBinding<>(target, finder, source);
  }
}
