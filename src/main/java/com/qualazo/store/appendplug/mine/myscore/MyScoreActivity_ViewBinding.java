/*
 * Fills the seven view fields of a MyScoreActivity from the inflated layout and clears them on
 * unbind. Each lookup goes through findRequiredViewAsType, which throws when the id is missing or
 * the view has another type, and its message names the field. unbind nulls every field and then
 * its own target, so a second unbind throws IllegalStateException.
 */
package com.qualazo.store.appendplug.mine.myscore;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MyViewPager;

public class MyScoreActivity_ViewBinding<T extends MyScoreActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as released.
   */
  protected T target;

  public MyScoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.tv_all_score = finder.findRequiredViewAsType(source,R.id.tv_all_score,"field 'tv_all_score'",TextView.class);
    target.tv_can_use_score = finder.findRequiredViewAsType(source,R.id.tv_can_use_score,"field 'tv_can_use_score'",TextView.class);
    target.tv_online_can_use_score
        = finder.findRequiredViewAsType(source,R.id.tv_online_can_use_score,"field 'tv_online_can_use_score'",TextView.class);
    // The field tv_downline_can_use_score is bound to the id downline_can_use_score, which has no
    // tv_ prefix; the id here must match the layout.
    target.tv_downline_can_use_score
        = finder.findRequiredViewAsType(source,R.id.downline_can_use_score,"field 'tv_downline_can_use_score'",TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tv_all_score=null;
    target.tv_can_use_score =null;
    target.tv_online_can_use_score=null;
    target.tv_downline_can_use_score=null;

    // Clearing the target is what lets the guard above detect a second call.
    this.target = null;
  }
}
