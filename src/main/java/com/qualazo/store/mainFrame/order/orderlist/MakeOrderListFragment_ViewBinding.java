/*
 * Finds the fragment's date labels, refresh layout, list and empty-state views in the source view
 * and assigns them to its fields. It also routes list item clicks to the fragment's onItemClick.
 * unbind undoes all of this: it nulls every field, detaches the click listener and drops the
 * target, so it may run only once.
 */
package com.qualazo.store.mainFrame.order.orderlist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class MakeOrderListFragment_ViewBinding<T extends MakeOrderListFragment> implements Unbinder {
  protected T target;

  /**
   * Kept because unbind still has to reach the list to remove the click listener after the
   * fragment's own field has been cleared.
   */
  private View listViewRoot;

  public MakeOrderListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textStartTime = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'textStartTime'", TextView.class);
    target.textEndTime = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'textEndTime'", TextView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);

    // The list is first fetched as a plain view so it can be cast to LoadMoreListView and, as an
    // AdapterView, also receive the item click listener.
    View view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", LoadMoreListView.class);
    listViewRoot = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
              AdapterView<?> adapterView,
              View itemView,
              int position,
              long id
      ) {
        // Only the position is passed on; the clicked view and row id are ignored.
        target.onItemClick(position);
      }
    });

    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.noDataContent = finder.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textStartTime = null;
    target.textEndTime = null;
    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;
    target.noDataContent = null;

    ((AdapterView<?>) listViewRoot).setOnItemClickListener(null);
    listViewRoot = null;

    this.target = null;
  }
}
