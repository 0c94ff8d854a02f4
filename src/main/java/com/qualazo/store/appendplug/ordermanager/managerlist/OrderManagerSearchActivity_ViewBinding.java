/*
 * Fills the activity's toolbar field from the source in the constructor and sets it back to null
 * in unbind.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class OrderManagerSearchActivity_ViewBinding<T extends OrderManagerSearchActivity> implements Unbinder {
  protected T target;

  public OrderManagerSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
