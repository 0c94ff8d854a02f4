/*
 * Connects ButterKnife's binding of a ReturnBalanceListAdapter.MyHolder to
 * ReturnBalanceListAdapter$MyHolder_ViewBinding, returning that binding as the Unbinder for the
 * holder's row views.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnBalanceListAdapter$MyHolder_ViewBinder implements ViewBinder<ReturnBalanceListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListAdapter.MyHolder target, Object source) {
    return new ReturnBalanceListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
