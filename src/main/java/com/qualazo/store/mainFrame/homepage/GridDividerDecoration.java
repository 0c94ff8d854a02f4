/*
 * Draws one drawable as grid lines between RecyclerView items and reserves room for it.
 * getItemOffsets runs for each item during layout: it reads the span count from the layout
 * manager, classifies the item's adapter position with isLastRow and isLastColumn, and sets right
 * and bottom insets from the drawable's intrinsic size. onDraw then paints, for every attached
 * child, one strip below it and one strip to its right, placed just outside the child's margins.
 * Both passes share the single divider drawable and reset its bounds before each draw.
 */
package com.qualazo.store.mainFrame.homepage;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridDividerDecoration extends RecyclerView.ItemDecoration  {
    //分割线的样式资源
    private Drawable divider;

    /**
     * The drawable's intrinsic width sets the thickness of the vertical strips and the right
     * inset, and its intrinsic height sets the horizontal strips and the bottom inset.
     */
    public GridDividerDecoration(@NonNull Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // onDraw paints beneath the item views, so the strips show only in the gaps that
        // getItemOffsets opens around each item.
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }

    /**
     * 获取列数
     * @param parent recyclerview
     * @return 列数，无法识别布局管理器时为-1
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        //获取布局管理器
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // Only grid and staggered-grid managers carry a span count; any other manager, or none,
        // leaves the result at -1.
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    /**
     * 绘制横向item分割线
     * @param canvas recyclerview画布
     * @param parent recyclerview
     */
    public void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        //item总个数
        int childCount = parent.getChildCount();
        //循环绘制item分割线
        for (int i = 0; i < childCount; i++) {
            // Only the children attached at the moment are visited, so strips are drawn just for
            // the items in the visible window.
            final View child = parent.getChildAt(i);
            // The cast relies on the child having been laid out by RecyclerView, whose
            // LayoutParams carry the margins used below.
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //左上右下
            final int left = child.getLeft() - params.leftMargin;
            // The strip extends right by the divider width so that it also fills the corner square
            // where it meets the vertical strip to the child's right.
            final int right = child.getRight() + params.rightMargin +
                    divider.getIntrinsicWidth();
            // The strip starts right under the bottom margin and is as tall as the drawable; a
            // child ending at y=300 with a 4 px margin and a 2 px tall drawable gets a strip from
            // 304 to 306.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            // Bounds are set before every draw because one drawable instance is reused for every
            // strip.
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The vertical strip spans the child's height plus its top and bottom margins but
            // stops there, since the horizontal strip below already covers the corner.
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The strip starts just past the right margin; a right edge at 200 with no margin and
            // a 2 px wide drawable gives x from 200 to 202.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    /**
     * 是否最后一列
     * @param parent recyclerview
     * @param pos item位置
     * @param spanCount 列数
     * @param childCount item总个数
     * @return 是否最后一列
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // For a grid, and below for a vertical staggered grid, an item counts as last column when
        // its one-based position is a multiple of spanCount; with 3 spans that picks positions 2,
        // 5 and 8.
        if (layoutManager instanceof GridLayoutManager){
            if ((pos + 1) % spanCount == 0){
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL){
                if ((pos + 1) % spanCount == 0){
                    return true;
                }
            } else {
                // In a horizontal staggered grid the trailing partial group counts as the last
                // column; with 8 items and 3 spans, 8 - 8 % 3 = 6, so positions 6 and 7 qualify.
                if (pos >= (childCount - childCount % spanCount)){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 是否最后一行
     * @param parent recyclerview
     * @param pos item位置
     * @param spanCount 列数
     * @param childCount item总个数
     * @return 是否最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount){
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager){
            // The last row is taken as the positions after the last full group of spanCount; with
            // 7 items and 3 spans, 7 - 7 % 3 = 6, so only position 6 counts.
            if (pos >= (childCount - childCount % spanCount)){
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager){
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL){
                if (pos >= (childCount - childCount % spanCount)){
                    return true;
                }
            } else {
                // For a horizontal staggered grid the row and column tests swap places, and a
                // one-based position that is a multiple of spanCount counts as last row.
                if ((pos + 1) % spanCount == 0){
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = getSpanCount(parent);
        // This count is the adapter's total number of items, not the attached child count used
        // when drawing, and the adapter must be set while decorations are queried.
        int childCount = parent.getAdapter().getItemCount();
        // The adapter position drives the classification, so an item's insets do not depend on how
        // far the list is scrolled.
        int itemPosition = parent.getChildAdapterPosition(view);
        // The row test is checked first, so an item that is in both the last row and the last
        // column gets only a right inset; with 7 items and 3 spans, position 6 gets right only,
        // position 2 bottom only, and position 0 both.
        if (isLastRow(parent, itemPosition, spanCount, childCount)){
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, itemPosition, spanCount, childCount)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
    }
}
