/*
 * Creates the view binding for a BankCardListActivity and returns it as the Unbinder that later
 * clears it.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankCardListActivity_ViewBinder implements ViewBinder<BankCardListActivity> {
  @Override
  public Unbinder bind(Finder finder, BankCardListActivity target, Object source) {
    return new BankCardListActivity_ViewBinding<>(target, finder, source);
  }
}
