/*
 * Creates the CheckResultActivity_ViewBinding for a target, through which ButterKnife binds that
 * activity's views and click handler.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckResultActivity_ViewBinder implements ViewBinder<CheckResultActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckResultActivity target, Object source) {
    return new CheckResultActivity_ViewBinding<>(target, finder, source);
  }
}
