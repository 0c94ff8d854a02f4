/*
 * Gives ButterKnife its binder for MakeOrderListFragment, and bind returns the binding that fills
 * the fragment's views and item click hook.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderListFragment_ViewBinder implements ViewBinder<MakeOrderListFragment> {
  @Override
  public Unbinder bind(Finder finder, MakeOrderListFragment target, Object source) {
    return new MakeOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
