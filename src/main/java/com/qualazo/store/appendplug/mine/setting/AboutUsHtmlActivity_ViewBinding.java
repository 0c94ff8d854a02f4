/*
 * Fills the activity's web container frame and toolbar fields by id, and throws if either view is
 * missing. unbind sets both fields and its own target to null.
 */
package com.qualazo.store.appendplug.mine.setting;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class AboutUsHtmlActivity_ViewBinding<T extends AboutUsHtmlActivity> implements Unbinder {
  protected T target;

  public AboutUsHtmlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.my_webview_frlt = finder.findRequiredViewAsType(source, R.id.my_webview_frlt, "field 'my_webview_frlt'", FrameLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_webview_frlt = null;
    target.toolbar = null;

    this.target = null;
  }
}
