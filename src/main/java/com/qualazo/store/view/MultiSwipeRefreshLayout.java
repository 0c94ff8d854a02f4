package com.qualazo.store.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

/**
 * A SwipeRefreshLayout that checks several scrollable children instead of a single one.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private View[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeableChildren(final int... ids) {
        // Assertions are normally off at runtime, so a null array fails at ids.length instead.
        assert ids != null;

        // Views are looked up once, right now. Ids that are not found, or children added later,
        // leave null entries, which canChildScrollUp() skips.
        swipeableChildren = new View[ids.length];
        for (int i = 0; i < ids.length; i++)
            swipeableChildren[i] = findViewById(ids[i]);
    }

    public void setSwipeableChildren(final View... views) {
        assert views != null;
        // Keeps the caller's array itself, so later edits to that array change the watched set.
        swipeableChildren = views;
    }

    /**
     * Returns false as soon as any shown child cannot scroll up. Null and hidden children are
     * ignored, so with none registered or all hidden the result is true.
     */
    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren != null && swipeableChildren.length > 0) {

            // Iterate through the scrollable children and check if any of them can not scroll up
            for (View view : swipeableChildren) {
                if (view != null && view.isShown()) {
                    if (!canViewScrollUp(view)) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Whether the given view can still scroll up.
     * @param view
     * @return
     */
    private static boolean canViewScrollUp(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewCompat.canScrollVertically(view, -1);
        } else {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                // A list can scroll up if its first visible item is past position 0 or its first
                // child's top is above the top padding. An empty list reports false.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        }
    }
}
