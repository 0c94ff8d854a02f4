/*
 * Lets ButterKnife bind a PayTypeHolder by creating a PayTypeAdapter$PayTypeHolder_ViewBinding,
 * which fills the holder's view fields and is returned as its Unbinder.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayTypeAdapter$PayTypeHolder_ViewBinder implements ViewBinder<PayTypeAdapter.PayTypeHolder> {
  @Override public Unbinder bind(Finder finder, PayTypeAdapter.PayTypeHolder target, Object source) {
    return new PayTypeAdapter$PayTypeHolder_ViewBinding<>(target, finder, source);
  }
}
