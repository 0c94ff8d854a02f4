/*
 * This is the ButterKnife entry point for MakeOrderSearchActivity: bind creates a
 * MakeOrderSearchActivity_ViewBinding that fills the target's views and can later clear them.
 */
package com.qualazo.store.mainFrame.order.ordersearch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderSearchActivity_ViewBinder implements ViewBinder<MakeOrderSearchActivity> {
  @Override public Unbinder bind(Finder finder, MakeOrderSearchActivity target, Object source) {
    return new MakeOrderSearchActivity_ViewBinding<>(target, finder, source);
  }
}
