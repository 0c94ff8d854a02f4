/*
 * Fills the five view fields of an OfflineOrderListFragment from source and clears them on unbind;
 * unbind works once, then throws.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class OfflineOrderListFragment_ViewBinding<T extends OfflineOrderListFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from source or the view has another class, so the
   * fragment layout must hold all five.
   */
  public OfflineOrderListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'textEndTime'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // No click listeners were attached, so clearing these fields is all unbind has to undo.
    target.textStartTime = null;
    target.textEndTime = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
