/*
 * Lets ButterKnife bind a WebDetailActivity by creating a WebDetailActivity_ViewBinding, which
 * fills the target's view fields in its constructor.
 */
package com.qualazo.store.appendplug.webdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebDetailActivity_ViewBinder implements ViewBinder<WebDetailActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WebDetailActivity target,
      Object source) {
    return new WebDetailActivity_ViewBinding<>(target, finder, source);
  }
}
