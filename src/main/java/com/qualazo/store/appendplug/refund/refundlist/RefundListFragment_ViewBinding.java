/*
 * Looks up RefundListFragment's start and end time labels, refresh layout, no-data layout and list
 * in source by id and assigns them; findRequiredViewAsType throws if a view is missing or has
 * another type. unbind nulls the same five fields and then the target.
 */
package com.qualazo.store.appendplug.refund.refundlist;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class RefundListFragment_ViewBinding<T extends RefundListFragment> implements Unbinder {
  protected T target;

  public RefundListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
