/*
 * Fills MemberSearchActivity's toolbar field from the view with id my_toolbar, and throws if that
 * view is missing or is not a Toolbar. unbind clears the field and then the target.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class MemberSearchActivity_ViewBinding<T extends MemberSearchActivity> implements Unbinder {
  protected T target;

  public MemberSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
