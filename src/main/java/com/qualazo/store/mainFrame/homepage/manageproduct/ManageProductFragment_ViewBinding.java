/*
 * Binds the fragment's swipe layout, list and no-data layout, and sends the list's item clicks to
 * the fragment's onItemClick with the clicked position. unbind nulls the three fields, removes the
 * click listener and marks the binding as cleared, so a second call throws.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreListView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class ManageProductFragment_ViewBinding<T extends ManageProductFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the list view so that unbind can remove the click listener it installed.
   */
  private View view;

  public ManageProductFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    // One lookup serves both the listView field and the click listener; castView throws if the
    // view is not a LoadMoreListView.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'onItemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'", LoadMoreListView.class);
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and the id are dropped.
        target.onItemClick(p2);
      }
    });
    target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind call nulls target at the end, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.listView = null;
    target.no_data_layout = null;

    ((AdapterView<?>) view).setOnItemClickListener(null);
    view = null;

    this.target = null;
  }
}
