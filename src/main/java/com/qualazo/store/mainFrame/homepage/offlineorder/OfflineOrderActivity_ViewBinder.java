/*
 * Builds the view binding for an OfflineOrderActivity; the returned Unbinder clears the bound
 * fields again when unbind is called.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderActivity_ViewBinder implements ViewBinder<OfflineOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderActivity target, Object source) {
    return new OfflineOrderActivity_ViewBinding<>(target, finder, source);
  }
}
