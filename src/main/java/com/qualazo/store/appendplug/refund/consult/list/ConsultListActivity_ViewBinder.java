/*
 * Adapts ConsultListActivity to Butter Knife's ViewBinder: bind creates a
 * ConsultListActivity_ViewBinding, which assigns the views and click handlers right away, and
 * returns it.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultListActivity_ViewBinder implements ViewBinder<ConsultListActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsultListActivity target, Object source) {
    return new ConsultListActivity_ViewBinding<>(target, finder, source);
  }
}
