/*
 * ButterKnife entry point for CashVerifyNoHolder. bind creates a CashVerifyNoHolder_ViewBinding,
 * which does the lookups and is returned as the Unbinder.
 */
package com.qualazo.store.appendplug.cashverify.viewholder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashVerifyNoHolder_ViewBinder implements ViewBinder<CashVerifyNoHolder> {
  @Override public Unbinder bind(Finder finder, CashVerifyNoHolder target, Object source) {
    return new CashVerifyNoHolder_ViewBinding<>(target, finder, source);
  }
}
