/*
 * Wires HomePageFragment to its layout. The constructor finds five views by id and stores them in
 * the fragment's fields, then attaches click listeners to two containers that call showQRCode and
 * showQRScan. The two clickable views are kept so that unbind can remove their listeners, after
 * which it nulls the fragment fields and its own target. A lookup fails if a required view is
 * absent or of another type.
 */
package com.qualazo.store.mainFrame.homepage;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.LoadMoreRecycleView;
import com.qualazo.store.view.MultiSwipeRefreshLayout;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
    protected T target;

    /**
     * These two views are held only so that unbind can clear the listeners set on them.
     */
    private View gatheringView;
    private View scanView;

    public HomePageFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.gv_content, "field 'mRecyclerView'", LoadMoreRecycleView.class);
        target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.home_swipe_layout, "field 'swipeRefreshLayout'",
                MultiSwipeRefreshLayout.class);
        target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NestedScrollView.class);
        View view;
        view = finder.findRequiredView(source, R.id.rl_gathering, "method 'showQRCode'");
        gatheringView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showQRCode();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_scan_make_order, "method 'showQRScan'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showQRScan();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is nulled at the end of the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRecyclerView = null;
        target.tv_user_name = null;
        target.iv_head = null;
        target.swipeRefreshLayout = null;
        target.no_data_layout = null;

        // Clearing the listeners drops the anonymous classes' hold on target, which captured it in
        // the constructor.
        gatheringView.setOnClickListener(null);
        gatheringView = null;

        scanView.setOnClickListener(null);
        scanView = null;

        this.target = null;
    }
}
