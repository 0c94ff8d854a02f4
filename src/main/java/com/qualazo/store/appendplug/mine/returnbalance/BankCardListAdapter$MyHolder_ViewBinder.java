/*
 * Creates the view binding for a BankCardListAdapter row holder and returns it as the Unbinder
 * that later clears it.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankCardListAdapter$MyHolder_ViewBinder implements ViewBinder<BankCardListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, BankCardListAdapter.MyHolder target, Object source) {
    return new BankCardListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
