/*
 * Lets the binding library bind a RefundDetailActivity by creating a
 * RefundDetailActivity_ViewBinding for the given source.
 */
package com.qualazo.store.appendplug.refund.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundDetailActivity_ViewBinder implements ViewBinder<RefundDetailActivity> {
  @Override public Unbinder bind(Finder finder, RefundDetailActivity target,
      Object source) {
    return new RefundDetailActivity_ViewBinding<>(target, finder, source);
  }
}
