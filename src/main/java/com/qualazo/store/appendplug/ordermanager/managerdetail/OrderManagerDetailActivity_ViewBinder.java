/*
 * ButterKnife binder that creates the activity's view binding and returns it as the Unbinder that
 * later clears those bindings.
 */
package com.qualazo.store.appendplug.ordermanager.managerdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderManagerDetailActivity_ViewBinder implements ViewBinder<OrderManagerDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, final OrderManagerDetailActivity target, Object source) {
        return new OrderManagerDetailActivity_ViewBinding<>(target, finder, source);
    }
}
