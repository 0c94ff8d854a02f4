/*
 * Finds the frame and toolbar for BaseTitleHtmlActivity in source and stores them on the target.
 * unbind nulls both fields and the target reference, and throws if called twice.
 */
package com.qualazo.custom.base;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

/**
 * 有Toolbar
 */
public class BaseTitleHtmlActivity_ViewBinding<T extends BaseTitleHtmlActivity> implements Unbinder {
  protected T target;

  public BaseTitleHtmlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the id is missing or the view is not a FrameLayout.
    target.my_webview_frlt = finder.findRequiredViewAsType(source, R.id.my_webview_frlt, "field 'my_webview_frlt'", FrameLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_webview_frlt = null;
    target.toolbar = null;

    this.target = null;
  }
}
