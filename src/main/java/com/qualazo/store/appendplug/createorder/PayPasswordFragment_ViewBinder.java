/*
 * ButterKnife entry point for PayPasswordFragment. bind creates the
 * PayPasswordFragment_ViewBinding that finds the views, wires the clicks and serves as the
 * Unbinder.
 */
package com.qualazo.store.appendplug.createorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayPasswordFragment_ViewBinder implements ViewBinder<PayPasswordFragment> {
  @Override public Unbinder bind(Finder finder, PayPasswordFragment target, Object source) {
    return new PayPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
