/*
 * Lets ButterKnife bind RefundListActivity by creating a RefundListActivity_ViewBinding, which
 * fills the views and is returned for unbinding.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListActivity_ViewBinder implements ViewBinder<RefundListActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundListActivity target, Object source) {
    return new RefundListActivity_ViewBinding<>(target, finder, source);
  }
}
