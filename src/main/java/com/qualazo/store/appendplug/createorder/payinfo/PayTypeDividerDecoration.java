/*
 * Draws a thin line under each row of the payment-type list, indented so that it starts after the
 * row's icon. getItemOffsets reserves dividerHeight pixels below every row, and onDraw paints the
 * lines into that space. One left edge, computed from the first visible child, is used for all
 * rows.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.qualazo.store.R;
import com.qualazo.store.util.DateUtils;

/**
 * @description 付款方式分割线
 */
public class PayTypeDividerDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private int dividerHeight = 1;//分割线高度
    public PayTypeDividerDecoration(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The getColor overload that takes a Theme exists only from API 23 (M), so older devices
        // use the one-argument form.
        if(DateUtils.isSdkAtLeast(Build.VERSION_CODES.M)) {
            paint.setColor(context.getResources().getColor(R.color.line_color2, null));
        }else{
            paint.setColor(context.getResources().getColor(R.color.line_color2));
        }
        paint.setStyle(Paint.Style.FILL);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves dividerHeight pixels under every row, so the line drawn in onDraw() does not overlap
        // the next row.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = 0;
        int right = parent.getWidth()-parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // The indent assumes that the icon's parent is a LinearLayout. For example, 16 px of row
        // padding plus a 40 px icon plus margins of 0 and 12 px gives left = 68. With no children,
        // left stays 0 and the loop draws nothing.
        if (childCount > 0) {
            View firstChild = parent.getChildAt(0);
            View icon=firstChild.findViewById(R.id.pay_type_img);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) icon.getLayoutParams();
            left += firstChild.getPaddingLeft()+icon.getMeasuredWidth()+lp.rightMargin+lp.leftMargin;
        }
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each line starts just below the child's bottom margin and is dividerHeight pixels
            // tall, which places it inside the offset reserved by getItemOffsets.
            int top = child.getBottom() + lp.bottomMargin;
            int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

}
