/*
 * Entry point the binding library calls to bind a ShowQRCodeActivity and get back its Unbinder.
 */
package com.qualazo.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShowQRCodeActivity_ViewBinder implements ViewBinder<ShowQRCodeActivity> {
  @Override public Unbinder bind(final Finder finder, final ShowQRCodeActivity target, Object source) {
    return new ShowQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
