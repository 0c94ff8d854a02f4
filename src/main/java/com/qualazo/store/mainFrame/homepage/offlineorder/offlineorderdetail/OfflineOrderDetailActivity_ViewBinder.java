/*
 * Passes finder, target and source to a new OfflineOrderDetailActivity_ViewBinding and returns it
 * as the Unbinder for that activity.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderDetailActivity_ViewBinder implements ViewBinder<OfflineOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderDetailActivity target, Object source) {
    return new OfflineOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
