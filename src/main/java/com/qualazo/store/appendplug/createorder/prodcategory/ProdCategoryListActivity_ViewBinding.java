/*
 * Connects the category list screen to its views. The constructor looks up the toolbar and list
 * view in the given source, stores them in the activity's fields and forwards list selections to
 * the activity. unbind reverses this and can run only once.
 */
package com.qualazo.store.appendplug.createorder.prodcategory;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ProdCategoryListActivity_ViewBinding<T extends com.qualazo.store.appendplug.createorder.prodcategory.ProdCategoryListActivity> implements Unbinder {
  protected T target;

  private View viewCategoryList;

  public ProdCategoryListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.order_category_listview, "field 'categoryListview' and method 'onItemSelected'");
    target.categoryListview = finder.castView(view, R.id.order_category_listview, "field 'categoryListview'", ListView.class);
    // The list view is kept here so unbind can still detach its selection listener after the
    // activity's field has been nulled.
    viewCategoryList = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the view and row id are dropped.
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.categoryListview = null;

    ((AdapterView<?>) viewCategoryList).setOnItemSelectedListener(null);
    viewCategoryList = null;

    this.target = null;
  }
}
