/*
 * Fills the fragment's two time labels, swipe layout, empty-view layout and list fields from the
 * source in the constructor and sets them back to null in unbind. unbind must run only once, and
 * after it those fields are null, so fragment code that touches them must not run then.
 */
package com.qualazo.store.appendplug.ordermanager.managerlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class OrderManagerListFragment_ViewBinding<T extends OrderManagerListFragment> implements Unbinder {
  protected T target;

  public OrderManagerListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the view is missing or of another
    // type.
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", LoadMoreRecycleView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
