// Stand-in for the CircleTextImageView widget (com.thinkcool.circletextimageview, served by no
// registry): a plain ImageView, without the circle crop.
package com.thinkcool.circletextimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleTextImageView extends ImageView {

    public CircleTextImageView(Context context) {
        super(context);
    }

    public CircleTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
