package com.qualazo.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates a new CashVerifySearchActivity_ViewBinding on each bind.
 */
public final class CashVerifySearchActivity_ViewBinder implements ViewBinder<CashVerifySearchActivity> {
  @Override public Unbinder bind(Finder finder, CashVerifySearchActivity target, Object source) {
    return new CashVerifySearchActivity_ViewBinding<>(target, finder, source);
  }
}
