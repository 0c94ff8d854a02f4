package com.qualazo.store.mainFrame;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for BaseCheckResultActivity. bind creates the matching ViewBinding, which
 * performs the lookups and serves as the Unbinder.
 */
public final class BaseCheckResultActivity_ViewBinder implements ViewBinder<BaseCheckResultActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseCheckResultActivity target, Object source) {
    return new BaseCheckResultActivity_ViewBinding<>(target, finder, source);
  }
}
