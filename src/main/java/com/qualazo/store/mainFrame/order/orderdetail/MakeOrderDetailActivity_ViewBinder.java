/*
 * Lets ButterKnife bind MakeOrderDetailActivity by creating a MakeOrderDetailActivity_ViewBinding
 * for the given target and source.
 */
package com.qualazo.store.mainFrame.order.orderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MakeOrderDetailActivity_ViewBinder implements ViewBinder<MakeOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MakeOrderDetailActivity target, Object source) {
    return new MakeOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
