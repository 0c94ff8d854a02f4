/*
 * Connects ButterKnife's binding of a ReturnBalanceListFragment to
 * ReturnBalanceListFragment_ViewBinding, whose instance becomes the Unbinder the fragment stores
 * and returns from getUnbinder.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnBalanceListFragment_ViewBinder implements ViewBinder<ReturnBalanceListFragment> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListFragment target, Object source) {
    return new ReturnBalanceListFragment_ViewBinding<>(target, finder, source);
  }
}
