/*
 * Lets ButterKnife bind a LogisiticsListActivity by creating its ViewBinding, which returns the
 * Unbinder used to clear its fields.
 */
package com.qualazo.store.appendplug.logistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisiticsListActivity_ViewBinder implements ViewBinder<LogisiticsListActivity> {
  @Override public Unbinder bind(Finder finder, LogisiticsListActivity target,
      Object source) {
    return new LogisiticsListActivity_ViewBinding<>(target, finder, source);
  }
}
