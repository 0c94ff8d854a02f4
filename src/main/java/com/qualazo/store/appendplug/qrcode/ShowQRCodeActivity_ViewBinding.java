/*
 * Connects a ShowQRCodeActivity to its views. The constructor looks up three views by id into the
 * target's fields. It also gives the delete view a debounced click listener that calls
 * finisActivity. unbind then nulls those fields, removes the listener and drops the target, so
 * only the first call succeeds and any later call throws IllegalStateException.
 */
package com.qualazo.store.appendplug.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ShowQRCodeActivity_ViewBinding<T extends ShowQRCodeActivity> implements Unbinder {
  protected T target;

  private View deleteView;

  public ShowQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.qrImageView = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'qrImageView'", ImageView.class);
    target.qrTitle = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'qrTitle'", TextView.class);
    target.progressRelt = finder.findRequiredViewAsType(source, R.id.progress, "field 'progressRelt'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_delete, "method 'finisActivity'");
    // Kept so that unbind can take the click listener off this same view.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finisActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrImageView = null;
    target.qrTitle = null;
    target.progressRelt = null;

    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
