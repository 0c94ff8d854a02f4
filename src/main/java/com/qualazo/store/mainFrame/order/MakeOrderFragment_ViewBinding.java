package com.qualazo.store.mainFrame.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

/**
 * Finds each view by id in the source and assigns it to the matching fragment field.
 */
public class MakeOrderFragment_ViewBinding<T extends MakeOrderFragment>
  implements Unbinder
{
  protected T target;

  public MakeOrderFragment_ViewBinding(T paramT, Finder paramFinder, Object paramObject)
  {
    this.target = paramT;
    paramT.toolbar = paramFinder.findRequiredViewAsType(paramObject, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    paramT.viewPager = paramFinder.findRequiredViewAsType(paramObject, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    paramT.tabLayout = paramFinder.findRequiredViewAsType(paramObject, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind()
  {
    T localMakeOrderFragment = this.target;
    // Bindings can be cleared only once. A second call throws because target is already null.
    if (localMakeOrderFragment == null)
      throw new IllegalStateException("Bindings already cleared.");
    localMakeOrderFragment.toolbar = null;
    localMakeOrderFragment.viewPager = null;
    localMakeOrderFragment.tabLayout = null;
    // A null target marks this binding as cleared.
    this.target = null;
  }
}
