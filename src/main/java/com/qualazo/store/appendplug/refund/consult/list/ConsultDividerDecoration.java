/*
 * Puts a divider under each row of a RecyclerView. getItemOffsets leaves a gap the height of the
 * drawable's intrinsic height below every item. onDraw then paints the drawable into those gaps,
 * spanning the list's width inside its left and right padding, and draws beneath the item views.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ConsultDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public ConsultDividerDecoration (@NonNull Drawable divider) {
        super();
        this.divider = divider;
    }

    @Override
    public void onDraw (Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Left and right come from the list's padding, so dividers line up with the content rather
        // than with the list's edges.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            if (childCount > 0 && i == childCount - 1) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, 0);
                divider.draw(c);
            } else {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The gap starts below the child's bottom margin. For example, a child bottom of
                // 300, a margin of 8 and a height of 2 give a divider from 308 to 310.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is offset, so items get no extra space above or beside them.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}
