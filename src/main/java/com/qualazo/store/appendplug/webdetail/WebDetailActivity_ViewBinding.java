/*
 * Fills the three annotated view fields of WebDetailActivity from the given source and clears them
 * again on unbind. Each lookup is required, so a missing id or a wrong view type fails during
 * binding rather than later.
 */
package com.qualazo.store.appendplug.webdetail;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyWebView;

public class WebDetailActivity_ViewBinding<T extends WebDetailActivity> implements Unbinder {
  protected T target;

  public WebDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.iv_back = null;
    target.webView = null;

    this.target = null;
  }
}
