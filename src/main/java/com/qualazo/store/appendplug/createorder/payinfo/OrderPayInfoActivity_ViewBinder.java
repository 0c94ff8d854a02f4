/*
 * Implements ButterKnife's ViewBinder for OrderPayInfoActivity. Each bind call returns a new
 * OrderPayInfoActivity_ViewBinding as the Unbinder.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayInfoActivity_ViewBinder implements ViewBinder<OrderPayInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, OrderPayInfoActivity target, Object source) {
        return new OrderPayInfoActivity_ViewBinding<>(target, finder, source);
    }
}
