/*
 * An ImageView that is forced square: onMeasure lets the parent class measure normally, then
 * replaces both dimensions with the measured width and logs the width and height it started from.
 */
package com.qualazo.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.qualazo.store.util.LogUtils;

/**
 * 创建宽高相等的图片
 */
public class SquareImageView extends ImageView {

    int squareSize = 1000000000;

    public SquareImageView(final Context context) {
        super(context);
    }

    public SquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthSize = this.getMeasuredWidth();//获取 UI 的宽度
        final int heightSize = this.getMeasuredHeight();//获取 UI的高度
        // The measured height is ignored: a 300x200 result becomes 300x300, so the height always
        // follows the width.
        squareSize = widthSize;
        LogUtils.log("宽：" + widthSize + "，高：" + heightSize);
        setMeasuredDimension(squareSize, squareSize);
    }
}
