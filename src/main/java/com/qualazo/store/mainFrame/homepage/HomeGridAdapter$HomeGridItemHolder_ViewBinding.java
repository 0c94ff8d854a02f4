/*
 * Looks up the four item views of HomeGridItemHolder by resource id in source and stores them in
 * the holder's fields, and unbind later sets those fields back to null. findRequiredViewAsType
 * fails if a view is missing or has another type, and the string passed names the field in that
 * error.
 */
package com.qualazo.store.mainFrame.homepage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class HomeGridAdapter$HomeGridItemHolder_ViewBinding<T extends HomeGridAdapter.HomeGridItemHolder> implements Unbinder {
    protected T target;

    public HomeGridAdapter$HomeGridItemHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.ll_content = finder.findRequiredViewAsType(source, R.id.item_content, "field 'll_content'", LinearLayout.class);
        target.iv_head = finder.findRequiredViewAsType(source, R.id.imageView, "field 'iv_head'", ImageView.class);
        target.iv_red_circle = finder.findRequiredViewAsType(source, R.id.iv_red_circle, "field 'iv_red_circle'", ImageView.class);
        target.tv_title = finder.findRequiredViewAsType(source, R.id.textView, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, since target is cleared at the end of the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ll_content = null;
        target.iv_head = null;
        target.iv_red_circle = null;
        target.tv_title = null;

        this.target = null;
    }
}
