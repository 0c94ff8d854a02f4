/*
 * Fills the activity's list view and toolbar fields from its layout and fails if either id is
 * missing. unbind nulls both fields and then clears target, so a second unbind throws
 * IllegalStateException instead of touching the activity again.
 */
package com.qualazo.store.appendplug.logistics;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class LogisiticsListActivity_ViewBinding<T extends LogisiticsListActivity> implements Unbinder {
  protected T target;

  public LogisiticsListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.toolbar = null;

    this.target = null;
  }
}
