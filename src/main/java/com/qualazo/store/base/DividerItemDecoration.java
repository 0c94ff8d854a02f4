/*
 * Draws dividers between RecyclerView items, using the theme's list divider, a given drawable or a
 * solid colour. The constructors set the orientation and the divider source. getItemOffsets
 * reserves dividerSize pixels below each item, and onDraw paints one divider per attached child.
 * In VERTICAL mode it paints a strip to the right of each child, spanning the list's padded
 * height. In HORIZONTAL mode it paints a strip below each child, spanning the list's padded width.
 */
package com.qualazo.store.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] DIVIDER_ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private Paint paint;
    /**
     * Thickness in pixels: 2 for the theme divider, the drawable's intrinsic height for a
     * drawable, or the given size for a colour.
     */
    private int dividerSize = 2;
    private int orientation;

    //把系统默认样式拿来画线
    public DividerItemDecoration(Context context, int orientation) {
        //只支持0和1两种方向
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            // Any value other than LinearLayoutManager.VERTICAL or HORIZONTAL is rejected, because
            // onDraw only handles those two.
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // Reads the theme's android:listDivider drawable; the typed array is recycled straight
        // after use, as the platform requires.
        final TypedArray ta = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = ta.getDrawable(0);
        ta.recycle();
    }

    //自定义分割线
    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        // The drawable's own height becomes the thickness used for both the offset and the drawn
        // strip.
        dividerSize = divider.getIntrinsicHeight();
    }

    //自定义颜色分割线
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context, orientation);
        this.dividerSize = dividerSize;
        // Only the coloured rect is drawn, not the theme's divider.
        divider = null;
        // Anti-aliased fill paint for the coloured strip drawn in onDraw.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        //设置填充
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves a strip below each item, the space that drawHorizontalDividers paints into.
        outRect.set(0, 0, 0, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            //画竖的分割线
            drawVerticalDividers(c, parent);
        } else {
            //画横的分割线
            drawHorizontalDividers(c, parent);
        }
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //就是根据child.getBottom()这个来推算出来的
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // Only the colour constructor sets paint, and it clears divider, so at most one of the
            // two draws.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        //paddingTop,画出来才不会在 top的padding区域
        int top = parent.getPaddingTop();
        //减去paddingBottom
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //就是根据child.getRight()这个来推算出来的
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
