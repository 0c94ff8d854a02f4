/*
 * Fills the date, swipe-refresh, list, empty-state and select-bar fields of a
 * ReturnBalanceListFragment from its inflated view and nulls them on unbind. The lookups happen
 * when onCreateView calls ButterKnife.bind, before readArguments and initViews use these fields.
 */
package com.qualazo.store.appendplug.mine.returnbalance;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class ReturnBalanceListFragment_ViewBinding<T extends ReturnBalanceListFragment> implements Unbinder {
  protected T target;

  public ReturnBalanceListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every id must be present with the named type, or binding throws with the quoted field.
    target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.select = finder.findRequiredViewAsType(source, R.id.select, "field 'select'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; afterwards the fragment's view fields are null, which hideSelectBar
    // guards against by checking select.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_start_time = null;
    target.tv_end_time = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;
    target.select = null;

    this.target = null;
  }
}
