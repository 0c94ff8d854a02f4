/*
 * ButterKnife binder for BaseFliterFragment: bind builds a BaseFliterFragment_ViewBinding from the
 * target, finder and source and returns it as the Unbinder.
 */
package com.qualazo.store.base.filter;

import butterknife.Unbinder;

public final class BaseFliterFragment_ViewBinder implements butterknife.internal.ViewBinder<BaseFliterFragment> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, BaseFliterFragment target,
                                Object source) {
        return new BaseFliterFragment_ViewBinding<>(target, finder, source);
    }
}
