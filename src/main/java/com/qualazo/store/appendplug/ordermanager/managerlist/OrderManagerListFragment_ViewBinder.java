/*
 * Creates the binding for OrderManagerListFragment, passing the finder and source through so the
 * binding can look up the fragment's views.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerListFragment_ViewBinder implements ViewBinder<OrderManagerListFragment> {
  @Override public Unbinder bind(Finder finder, OrderManagerListFragment target, Object source) {
    return new OrderManagerListFragment_ViewBinding<>(target, finder, source);
  }

}
