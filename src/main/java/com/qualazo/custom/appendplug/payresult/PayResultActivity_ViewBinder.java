/*
 * bind hands target, finder and source to a new PayResultActivity_ViewBinding, which does every
 * lookup and is returned as the Unbinder.
 */
package com.qualazo.custom.appendplug.payresult;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultActivity_ViewBinder implements ViewBinder<PayResultActivity> {
  @Override public Unbinder bind(Finder finder, PayResultActivity target, Object source) {
    return new PayResultActivity_ViewBinding<>(target, finder, source);
  }
}
