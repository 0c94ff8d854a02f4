/*
 * bind hands target, finder and source to a new BaseTitleHtmlActivity_ViewBinding, which does the
 * lookups and is returned as the Unbinder.
 */
package com.qualazo.custom.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseTitleHtmlActivity_ViewBinder implements ViewBinder<BaseTitleHtmlActivity> {
  @Override public Unbinder bind(Finder finder, BaseTitleHtmlActivity target, Object source) {
    return new BaseTitleHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
