/*
 * Fills the toolbar, tab strip and pager fields of an OfflineOrderActivity from the given source
 * when constructed, and unbind sets them back to null.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

public class OfflineOrderActivity_ViewBinding<T extends OfflineOrderActivity> implements Unbinder {
  protected T target;

  public OfflineOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups: a missing view, or one of another type, fails here, and the
    // quoted field name appears in that error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
