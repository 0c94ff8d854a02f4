/*
 * Fills the toolbar, tab layout and pager fields of a ReturnBalanceListActivity from its layout
 * and clears them again on unbind.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

public class ReturnBalanceListActivity_ViewBinding<T extends ReturnBalanceListActivity> implements Unbinder {
  protected T target;

  public ReturnBalanceListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or has another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is allowed once; a second call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
