/*
 * Creates the RejectActivity_ViewBinding for a target, through which ButterKnife binds that
 * activity's views and click handler.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RejectActivity_ViewBinder implements ViewBinder<RejectActivity> {
  @Override
  public Unbinder bind(Finder finder, RejectActivity target, Object source) {
    return new RejectActivity_ViewBinding<>(target, finder, source);
  }
}
