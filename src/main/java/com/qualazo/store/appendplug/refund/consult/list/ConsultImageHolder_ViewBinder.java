/*
 * Adapts ConsultImageHolder to Butter Knife's ViewBinder: bind creates a
 * ConsultImageHolder_ViewBinding, which assigns the nested list right away, and returns it.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultImageHolder_ViewBinder implements ViewBinder<ConsultImageHolder> {
  @Override
  public Unbinder bind(Finder finder, ConsultImageHolder target, Object source) {
    return new ConsultImageHolder_ViewBinding<>(target, finder, source);
  }
}
