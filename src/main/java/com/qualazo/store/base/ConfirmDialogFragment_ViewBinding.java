/*
 * Assigns ConfirmDialogFragment's four text views by id from the source view and sets them back to
 * null on unbind.
 */
package com.qualazo.store.base;

import android.widget.TextView;

import butterknife.Unbinder;

import com.qualazo.store.R;

public class ConfirmDialogFragment_ViewBinding<T extends ConfirmDialogFragment> implements Unbinder {
  protected T target;

  public ConfirmDialogFragment_ViewBinding(T target, butterknife.internal.Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and names the field
    // in the message.
    target.tv_title1 = finder.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = finder.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_left = null;
    target.tv_right = null;

    this.target = null;
  }
}
