/*
 * Assigns the list fragment's six view fields from its root view: the two date labels, the swipe
 * layout, the empty placeholder, the list and the filter bar. unbind sets each of them back to
 * null. The fragment keeps the returned Unbinder and hands it out through getUnbinder.
 */
package com.qualazo.store.appendplug.cashverify;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class CashVerifyListFragment_ViewBinding<T extends CashVerifyListFragment> implements Unbinder {
  protected T target;

  public CashVerifyListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another type fails here, during
    // onCreateView, rather than later as a null field.
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", LoadMoreRecycleView.class);
    target.select = finder.findRequiredViewAsType(source, R.id.select, "field 'select'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;
    target.recyclerView = null;
    target.select = null;

    this.target = null;
  }
}
