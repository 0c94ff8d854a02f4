/*
 * Connects InputPasswordActivity to its layout. The constructor fills the toolbar and both
 * password fields and routes btn_over clicks to setPassword. unbind clears the fields and the
 * listener and releases the target.
 */
package com.qualazo.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class InputPasswordActivity_ViewBinding<T extends InputPasswordActivity> implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener set below.
   */
  private View btnOverView;

  public InputPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_confirm = finder.findRequiredViewAsType(source, R.id.et_confirm, "field 'et_confirm'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_over, "method 'setPassword'");
    btnOverView = view;
    // ButterKnife's debouncing listener ignores repeated taps in quick succession, so a fast
    // double tap calls setPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_password = null;
    target.et_confirm = null;

    btnOverView.setOnClickListener(null);
    btnOverView = null;

    this.target = null;
  }
}
