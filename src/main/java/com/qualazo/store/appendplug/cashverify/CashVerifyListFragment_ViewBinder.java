/*
 * Binds a CashVerifyListFragment by creating its view binding from the given finder and source,
 * and returns it as the Unbinder.
 */
package com.qualazo.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashVerifyListFragment_ViewBinder implements ViewBinder<CashVerifyListFragment> {
  @Override public Unbinder bind(Finder finder, CashVerifyListFragment target, Object source) {
    return new CashVerifyListFragment_ViewBinding<>(target, finder, source);
  }
}
