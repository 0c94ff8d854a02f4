/*
 * ButterKnife calls this to bind ManageMemberFragment's views; it builds a
 * ManageMemberFragment_ViewBinding for the target and source view.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageMemberFragment_ViewBinder implements ViewBinder<ManageMemberFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageMemberFragment target,
                       Object source) {
    return new ManageMemberFragment_ViewBinding<>(target, finder, source);
  }
}
