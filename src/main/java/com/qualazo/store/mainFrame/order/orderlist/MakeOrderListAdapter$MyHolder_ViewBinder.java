/*
 * Gives ButterKnife its binder for a MakeOrderListAdapter row holder, and bind builds the binding
 * that fills the holder's views and later clears them.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderListAdapter$MyHolder_ViewBinder implements ViewBinder<MakeOrderListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, MakeOrderListAdapter.MyHolder target, Object source) {
    return new MakeOrderListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
