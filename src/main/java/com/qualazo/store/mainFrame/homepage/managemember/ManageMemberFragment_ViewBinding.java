/*
 * Fills ManageMemberFragment's two date labels, its list, its swipe layout and its empty-state
 * layout from the fragment's root view, throwing if any id is missing or has the wrong type. The
 * fragment keeps this object as its Unbinder. unbind nulls all five fields, which is why the
 * fragment checks mSwipeRefreshLayout for null in setLoading and search; a second unbind throws.
 */
package com.qualazo.store.mainFrame.homepage.managemember;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class ManageMemberFragment_ViewBinding<T extends ManageMemberFragment> implements Unbinder {
  protected T target;

  public ManageMemberFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The layout must declare these views as LoadMoreListView and MultiSwipeRefreshLayout or
    // subclasses of them, otherwise the typed lookup fails.
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.listView = null;
    target.mSwipeRefreshLayout = null;
    target.no_data_layout = null;

    this.target = null;
  }
}
