/*
 * Connects LoginActivity to its layout. It fills the phone field, password field and toolbar, and
 * routes clicks on btn_login to login and on tv_forget_password to forgetPassword. unbind clears
 * those fields, removes both listeners and sets target to null, so a second call throws.
 */
package com.qualazo.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Neither clickable view has a field in LoginActivity, so these two references are what unbind
   * uses to detach the listeners.
   */
  private View btnLoginView;

  private View tvForgetPasswordView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not the expected EditText or Toolbar;
    // the quoted text names the field in that error.
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPasswd = finder.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", EditText.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLoginView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a fast double tap
    // calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // The same local view variable is reused for the second clickable view.
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginPhone = null;
    target.loginPasswd = null;
    target.toolbar = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;

    this.target = null;
  }
}
