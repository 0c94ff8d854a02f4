/*
 * Connects InputPhoneActivity to its layout. The constructor fills toolbar and et_input and routes
 * btn_getcode clicks to goGetCode. unbind clears both fields, removes the listener and releases
 * the target.
 */
package com.qualazo.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class InputPhoneActivity_ViewBinding<T extends InputPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach its listener, since the activity keeps no field for this
   * button.
   */
  private View btnGetcodeView;

  public InputPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // A missing btn_getcode view fails here, and the quoted method name appears in the error.
    view = finder.findRequiredView(source, R.id.btn_getcode, "method 'goGetCode'");
    btnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGetCode();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;

    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;

    this.target = null;
  }
}
