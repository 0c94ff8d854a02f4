/*
 * Binds a CashRejectActivity by creating its view binding from the given finder and source, and
 * returns it as the Unbinder.
 */
package com.qualazo.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashRejectActivity_ViewBinder implements ViewBinder<CashRejectActivity> {
  @Override public Unbinder bind(Finder finder, CashRejectActivity target, Object source) {
    return new CashRejectActivity_ViewBinding<>(target, finder, source);
  }
}
