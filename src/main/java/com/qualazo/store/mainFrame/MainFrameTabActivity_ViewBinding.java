package com.qualazo.store.mainFrame;

import android.widget.TabHost;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Sets MainFrameTabActivity's TabHost field from the view with the platform tabhost id and throws
 * if that view is missing.
 */
public class MainFrameTabActivity_ViewBinding<T extends MainFrameTabActivity> implements Unbinder {
  protected T target;

  public MainFrameTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", TabHost.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears the field and the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabHost = null;

    this.target = null;
  }
}
