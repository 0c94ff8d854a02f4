/*
 * Assigns the toolbar, tab layout and pager fields of the tab screen from the source view and sets
 * all three back to null in unbind.
 */
package com.qualazo.store.appendplug.cashverify;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

public class CashVerifyTabActivity_ViewBinding<T extends CashVerifyTabActivity> implements Unbinder {
  protected T target;

  public CashVerifyTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails at once if its id is missing or the view has the wrong type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
