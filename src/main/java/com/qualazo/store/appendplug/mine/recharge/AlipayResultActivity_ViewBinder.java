/*
 * Butter Knife entry point that creates the view binding for an AlipayResultActivity; the returned
 * Unbinder releases those bindings.
 */
package com.qualazo.store.appendplug.mine.recharge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlipayResultActivity_ViewBinder implements ViewBinder<AlipayResultActivity> {
  @Override
  public Unbinder bind(Finder finder, AlipayResultActivity target, Object source) {
    return new AlipayResultActivity_ViewBinding<>(target, finder, source);
  }
}
