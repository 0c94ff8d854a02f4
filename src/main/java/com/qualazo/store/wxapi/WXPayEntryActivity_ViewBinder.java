/*
 * Binds a WXPayEntryActivity by creating a WXPayEntryActivity_ViewBinding for the given finder and
 * source; the returned Unbinder clears those bindings.
 */
package com.qualazo.store.wxapi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WXPayEntryActivity_ViewBinder implements ViewBinder<WXPayEntryActivity> {
  @Override public Unbinder bind(Finder finder, WXPayEntryActivity target, Object source) {
    return new WXPayEntryActivity_ViewBinding<>(target, finder, source);
  }
}
