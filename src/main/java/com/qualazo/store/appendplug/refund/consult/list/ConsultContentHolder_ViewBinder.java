/*
 * Adapts ConsultContentHolder to Butter Knife's ViewBinder: bind creates a
 * ConsultContentHolder_ViewBinding, which assigns the row's views right away, and returns it as
 * the Unbinder.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultContentHolder_ViewBinder implements ViewBinder<ConsultContentHolder> {
  @Override
  public Unbinder bind(Finder finder, ConsultContentHolder target, Object source) {
    return new ConsultContentHolder_ViewBinding<>(target, finder, source);
  }
}
