/*
 * Binds a CashVerifyTabActivity by creating its view binding from the given finder and source, and
 * returns it as the Unbinder.
 */
package com.qualazo.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashVerifyTabActivity_ViewBinder implements ViewBinder<CashVerifyTabActivity> {
  @Override public Unbinder bind(Finder finder, CashVerifyTabActivity target, Object source) {
    return new CashVerifyTabActivity_ViewBinding<>(target, finder, source);
  }
}
