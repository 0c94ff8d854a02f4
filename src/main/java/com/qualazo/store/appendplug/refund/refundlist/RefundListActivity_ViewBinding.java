/*
 * Looks up the toolbar, tab layout and pager of RefundListActivity in source by id and assigns
 * them, and throws if any one is absent or has another type. unbind nulls those fields and drops
 * the target.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

public class RefundListActivity_ViewBinding<T extends RefundListActivity> implements Unbinder {
  protected T target;

  public RefundListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
