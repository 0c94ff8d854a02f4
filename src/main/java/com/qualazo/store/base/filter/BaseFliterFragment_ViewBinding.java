/*
 * Fills BaseFliterFragment's three view fields by id and type from the source when constructed,
 * and clears them again on unbind. A required view that is missing or of another type makes the
 * finder throw.
 */
package com.qualazo.store.base.filter;

import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.qualazo.store.R;

public class BaseFliterFragment_ViewBinding<T extends BaseFliterFragment> implements Unbinder {

    protected T target;

    public BaseFliterFragment_ViewBinding(T target, butterknife.internal.Finder finder, Object source) {
        this.target = target;

        target.filter_title = finder.findRequiredViewAsType(source,
                R.id.filter_title, "field 'filter_title'",
                ViewStub.class);
        target.filter_content = finder.findRequiredViewAsType(source,
                R.id.filter_content, "field 'filter_content'",
                FrameLayout.class);
        target.actionBarStub = finder.findRequiredViewAsType(source, R.id.title_view,
                "field 'actionBarStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails because target is already null, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");

        target.filter_title = null;
        target.filter_content = null;
        target.actionBarStub = null;

        this.target = null;
    }

}
