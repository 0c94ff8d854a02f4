/*
 * Creates the binding for a SettingAdapter.MyHolder by passing the holder, finder and row-view
 * source to SettingAdapter$MyHolder_ViewBinding.
 */
package com.qualazo.store.appendplug.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingAdapter$MyHolder_ViewBinder implements ViewBinder<SettingAdapter.MyHolder> {
  @Override public Unbinder bind(Finder finder, SettingAdapter.MyHolder target,
      Object source) {
    return new SettingAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
