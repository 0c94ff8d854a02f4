/*
 * ButterKnife calls this for a member row holder; it builds a
 * ManageMemberAdapter$MyHolder_ViewBinding that fills the holder's five TextView fields from the
 * row view.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageMemberAdapter$MyHolder_ViewBinder implements ViewBinder<ManageMemberAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, ManageMemberAdapter.MyHolder target,
                       Object source) {
    return new ManageMemberAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
