/*
 * Finds the scanner view and the back button for ScanQRCodeActivity, stores the scanner in the
 * activity's field and sends back clicks to closeActivity. unbind undoes both and may run only
 * once.
 */
package com.qualazo.store.appendplug.qrcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScanQRCodeActivity_ViewBinding<T extends ScanQRCodeActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ScanQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has another type,
    // naming the field in the message.
    target.compoundBarcodeView = finder.findRequiredViewAsType(source, R.id.dbv_scan, "field 'compoundBarcodeView'", DecoratedBarcodeView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'closeActivity'");
    backView = view;
    // DebouncingOnClickListener ignores a repeated click that comes too soon after the last one,
    // so a quick double tap does not call closeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compoundBarcodeView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
