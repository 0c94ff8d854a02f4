/*
 * Creates the binding for OrderManagerSearchActivity, passing the finder and source through so the
 * binding can look up the activity's toolbar.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerSearchActivity_ViewBinder implements ViewBinder<OrderManagerSearchActivity> {
  @Override public Unbinder bind(Finder finder, OrderManagerSearchActivity target, Object source) {
    return new OrderManagerSearchActivity_ViewBinding<>(target, finder, source);
  }

}
