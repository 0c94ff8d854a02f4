/*
 * Creates the view binding for an OfflineOrderSearchActivity, which fills its toolbar field, and
 * returns it as the Unbinder that clears it.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderSearchActivity_ViewBinder implements ViewBinder<OfflineOrderSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, OfflineOrderSearchActivity target, Object source) {
    return new OfflineOrderSearchActivity_ViewBinding<>(target, finder, source);
  }
}
