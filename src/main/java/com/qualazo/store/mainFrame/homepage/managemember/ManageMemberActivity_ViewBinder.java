/*
 * ButterKnife calls this to attach ManageMemberActivity's views; it builds a
 * ManageMemberActivity_ViewBinding for the given target and source.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageMemberActivity_ViewBinder implements ViewBinder<ManageMemberActivity> {
  @Override
  public Unbinder bind(Finder finder, ManageMemberActivity target,
                       Object source) {
    return new ManageMemberActivity_ViewBinding<>(target, finder, source);
  }
}
