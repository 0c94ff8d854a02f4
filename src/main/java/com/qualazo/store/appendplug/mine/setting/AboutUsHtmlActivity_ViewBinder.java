/*
 * Builds an AboutUsHtmlActivity_ViewBinding for the given activity, finder and source; that
 * binding does the view lookups.
 */
package com.qualazo.store.appendplug.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsHtmlActivity_ViewBinder implements ViewBinder<AboutUsHtmlActivity> {
  @Override public Unbinder bind(Finder finder,
      AboutUsHtmlActivity target, Object source) {
    return new AboutUsHtmlActivity_ViewBinding<>(target, finder, source);
  }
}
