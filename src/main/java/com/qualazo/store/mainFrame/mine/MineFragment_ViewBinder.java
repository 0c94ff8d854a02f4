/*
 * Gives ButterKnife the binding for a MineFragment by returning a new MineFragment_ViewBinding,
 * which also serves as the Unbinder.
 */
package com.qualazo.store.mainFrame.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}
