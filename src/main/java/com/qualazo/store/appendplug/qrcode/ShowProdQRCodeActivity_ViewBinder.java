/*
 * Entry point the binding library calls to bind a ShowProdQRCodeActivity and obtain the object
 * that later releases those views.
 */
package com.qualazo.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowProdQRCodeActivity_ViewBinder implements ViewBinder<ShowProdQRCodeActivity> {
  @Override public Unbinder bind(final Finder finder, final ShowProdQRCodeActivity target, Object source) {
    return new ShowProdQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
