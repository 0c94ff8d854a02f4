/*
 * Connects InputVerificationCodeActivity to its layout. It fills the toolbar, code button, code
 * field and description text. Clicks on btn_getcode go to getCode and clicks on btn_go_password go
 * to goSetPassword. unbind clears the four fields, removes both listeners and releases the target.
 */
package com.qualazo.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class InputVerificationCodeActivity_ViewBinding<T extends InputVerificationCodeActivity>
        implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener on btn_getcode.
   */
  private View btnGetcodeView;

  /**
   * btn_go_password has no field in the activity, so this is the only reference unbind has to
   * remove its listener.
   */
  private View btnGoPasswordView;

  public InputVerificationCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // btn_getcode is both a field and a click target, so it is found once as a plain View and then
    // cast; the cast fails if the view is not a Button.
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'getCode'");
    target.btn_getcode = finder.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    btnGetcodeView = view;
    // The debouncing listener ignores repeated taps in quick succession, so one quick burst calls
    // getCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCode();
      }
    });
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // The local view variable is reused for the second clickable view.
    view = finder.findRequiredView(source, R.id.btn_go_password, "method 'goSetPassword'");
    btnGoPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the released flag, so a second unbind throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btn_getcode = null;
    target.et_input = null;
    target.tv_desc = null;

    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    btnGoPasswordView.setOnClickListener(null);
    btnGoPasswordView = null;

    this.target = null;
  }
}
