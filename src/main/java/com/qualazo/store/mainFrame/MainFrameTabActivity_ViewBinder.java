package com.qualazo.store.mainFrame;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for MainFrameTabActivity. bind creates the matching ViewBinding, which
 * performs the lookup and serves as the Unbinder.
 */
public final class MainFrameTabActivity_ViewBinder implements ViewBinder<MainFrameTabActivity> {
  @Override
  public Unbinder bind(Finder finder, MainFrameTabActivity target, Object source) {
    return new MainFrameTabActivity_ViewBinding<>(target, finder, source);
  }
}
