/*
 * Entry point the binding library calls to bind a ScanQRCodeActivity; it returns the object that
 * later clears those bindings.
 */
package com.qualazo.store.appendplug.qrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanQRCodeActivity_ViewBinder implements ViewBinder<ScanQRCodeActivity> {
  @Override public Unbinder bind(final Finder finder, final ScanQRCodeActivity target, Object source) {
    return new ScanQRCodeActivity_ViewBinding<>(target, finder, source);
  }
}
