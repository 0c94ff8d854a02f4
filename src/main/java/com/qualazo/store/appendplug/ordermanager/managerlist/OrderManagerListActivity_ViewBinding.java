/*
 * Fills the activity's tab layout, view pager and toolbar fields from the source in the
 * constructor and sets them back to null in unbind.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

public class OrderManagerListActivity_ViewBinding<T extends OrderManagerListActivity> implements Unbinder {
  protected T target;

  public OrderManagerListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks a view up by id and casts it; the quoted field name appears in
    // the error raised when the view is missing or of another type.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    this.target = null;
  }
}
