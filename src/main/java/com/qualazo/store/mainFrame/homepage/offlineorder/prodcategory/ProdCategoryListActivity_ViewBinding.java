/*
 * Fills the activity's toolbar and listView fields from the source by id at construction; unbind
 * clears both fields and drops the target, and it may run only once.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ProdCategoryListActivity_ViewBinding<T extends ProdCategoryListActivity> implements Unbinder {
  protected T target;

  public ProdCategoryListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.listView = null;

    this.target = null;
  }
}
