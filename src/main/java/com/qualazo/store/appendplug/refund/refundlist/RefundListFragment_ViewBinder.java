/*
 * Lets ButterKnife bind RefundListFragment by creating a RefundListFragment_ViewBinding, which
 * fills its views and is returned as its Unbinder.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListFragment_ViewBinder implements ViewBinder<RefundListFragment> {
  @Override
  public Unbinder bind(Finder finder, RefundListFragment target, Object source) {
    return new RefundListFragment_ViewBinding<>(target, finder, source);
  }
}
