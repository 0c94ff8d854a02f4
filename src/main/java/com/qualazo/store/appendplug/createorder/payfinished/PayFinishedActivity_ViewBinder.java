/*
 * Implements ButterKnife's ViewBinder for PayFinishedActivity. Each bind call returns a new
 * PayFinishedActivity_ViewBinding as the Unbinder.
 */
package com.qualazo.store.appendplug.createorder.payfinished;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayFinishedActivity_ViewBinder implements ViewBinder<PayFinishedActivity> {
    @Override
    public Unbinder bind(Finder finder, PayFinishedActivity target, Object source) {
        return new PayFinishedActivity_ViewBinding<>(target, finder, source);
    }
}
