/*
 * Lets ButterKnife bind an InputLogisticsInfoActivity by creating its ViewBinding, which performs
 * the lookups and returns the Unbinder that later clears them.
 */
package com.qualazo.store.appendplug.logistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputLogisticsInfoActivity_ViewBinder implements ViewBinder<InputLogisticsInfoActivity> {
  @Override public Unbinder bind(Finder finder, InputLogisticsInfoActivity target,
      Object source) {
    return new InputLogisticsInfoActivity_ViewBinding<>(target, finder, source);
  }
}
