/*
 * Assigns MyScoreListFragment's five view fields by id from the source view, and clears them again
 * on unbind. The constructor does every lookup at once, and findRequiredViewAsType fails if a
 * required view is missing or has another type, naming the quoted field. unbind nulls the fields
 * and the stored target, so the fragment keeps no view references afterwards.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class MyScoreListFragment_ViewBinding<T extends MyScoreListFragment> implements Unbinder {
  protected T target;

  public MyScoreListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", LoadMoreRecycleView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;

    // Clearing target makes a second unbind hit the IllegalStateException check above.
    this.target = null;
  }
}
