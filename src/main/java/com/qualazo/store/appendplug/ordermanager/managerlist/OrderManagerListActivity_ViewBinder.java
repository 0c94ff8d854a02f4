/*
 * Creates the binding for OrderManagerListActivity, passing the finder and source through so the
 * binding can look up the activity's views.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerListActivity_ViewBinder implements ViewBinder<OrderManagerListActivity> {
  @Override public Unbinder bind(Finder finder, OrderManagerListActivity target, Object source) {
    return new OrderManagerListActivity_ViewBinding<>(target, finder, source);
  }

}
