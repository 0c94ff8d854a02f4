/*
 * Adapts ConsultCreateActivity to Butter Knife's ViewBinder: bind creates a
 * ConsultCreateActivity_ViewBinding, which assigns the views right away, and returns it as the
 * Unbinder.
 */
package com.qualazo.store.appendplug.refund.consult.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultCreateActivity_ViewBinder implements ViewBinder<ConsultCreateActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsultCreateActivity target, Object source) {
    return new ConsultCreateActivity_ViewBinding<>(target, finder, source);
  }
}
