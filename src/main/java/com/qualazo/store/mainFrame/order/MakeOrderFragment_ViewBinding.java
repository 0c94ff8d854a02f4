/*
 * Sets MakeOrderFragment's toolbar, pager and tab layout fields from views found by id, and sets
 * them back to null on unbind.
 */
package com.qualazo.store.mainFrame.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

public class MakeOrderFragment_ViewBinding<T extends MakeOrderFragment>
  implements Unbinder
{
  protected T target;

  public MakeOrderFragment_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each view must be present with the stated type, or the lookup fails and names the field.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    this.target = null;
  }
}
