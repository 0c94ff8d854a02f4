/*
 * Butter Knife entry point that creates the view binding for a RechargeMoneyActivity; the returned
 * Unbinder releases those bindings.
 */
package com.qualazo.store.appendplug.mine.recharge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeMoneyActivity_ViewBinder implements ViewBinder<RechargeMoneyActivity> {
  @Override
  public Unbinder bind(Finder finder, RechargeMoneyActivity target, Object source) {
    return new RechargeMoneyActivity_ViewBinding<>(target, finder, source);
  }
}
