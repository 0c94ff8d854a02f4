/*
 * ButterKnife calls this to bind MemberSearchActivity's views; it builds a
 * MemberSearchActivity_ViewBinding for the given target and source.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemberSearchActivity_ViewBinder implements ViewBinder<MemberSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, MemberSearchActivity target,
                       Object source) {
    return new MemberSearchActivity_ViewBinding<>(target, finder, source);
  }
}
