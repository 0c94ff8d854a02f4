/*
 * Draws a horizontal drawable divider under each visible RecyclerView child, spanning the list's
 * width inside its left and right padding. getItemOffsets reserves the drawable's intrinsic height
 * below every item. onDraw then paints the drawable into that reserved strip on each layout pass.
 */
package com.qualazo.store.appendplug.mine.myscore.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    /**
     * 设定分隔线
     * @param divider 分隔线
     */
    public DrawableDividerDecoration(@NonNull Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int paddingLeft = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin. For example, with child bottom
            // 200, margin 10 and intrinsic height 2, top is 210 and bottom is 212.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            if(childCount>0 && i==childCount-1) {//是最后一条，底边设为0
                divider.setBounds(paddingLeft, top, right, 0);
            } else {
                divider.setBounds(paddingLeft, top, right, bottom);
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom side is offset, and it is offset for every item, including the last one.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}
