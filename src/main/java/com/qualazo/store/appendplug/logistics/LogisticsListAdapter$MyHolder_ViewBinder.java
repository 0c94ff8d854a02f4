/*
 * Lets ButterKnife bind a LogisticsListAdapter.MyHolder by creating its ViewBinding, which returns
 * the Unbinder for the holder's title field.
 */
package com.qualazo.store.appendplug.logistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisticsListAdapter$MyHolder_ViewBinder implements ViewBinder<LogisticsListAdapter.MyHolder> {
  @Override public Unbinder bind(Finder finder, LogisticsListAdapter.MyHolder target,
      Object source) {
    return new LogisticsListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
