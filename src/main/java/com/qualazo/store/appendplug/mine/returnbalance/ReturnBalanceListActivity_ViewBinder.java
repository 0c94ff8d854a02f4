/*
 * Connects ButterKnife's binding of a ReturnBalanceListActivity to
 * ReturnBalanceListActivity_ViewBinding, whose instance is returned as the Unbinder that later
 * releases the toolbar, tab layout and pager fields.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnBalanceListActivity_ViewBinder implements ViewBinder<ReturnBalanceListActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListActivity target, Object source) {
    return new ReturnBalanceListActivity_ViewBinding<>(target, finder, source);
  }
}
