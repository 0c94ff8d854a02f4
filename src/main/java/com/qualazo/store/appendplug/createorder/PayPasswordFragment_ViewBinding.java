/*
 * Binds the password dialog's views into PayPasswordFragment and routes each click to its @OnClick
 * method. For each of the five clickable views it finds the view once, casts it into the field,
 * keeps it in a private field and sets a DebouncingOnClickListener. The EditText is only looked
 * up. unbind reverses all of this, nulling the fields and removing each listener.
 */
package com.qualazo.store.appendplug.createorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class PayPasswordFragment_ViewBinding<T extends PayPasswordFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields, so unbind can still reach the views to remove their click
   * listeners.
   */
  private View closeView;
  private View clearView;
  private View showView;
  private View confirmView;
  private View forgetView;

  public PayPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One findRequiredView result serves both the field and the click listener, so a missing id
    // fails here with a message naming both.
    View view;
    view = finder.findRequiredView(source, R.id.pay_password_close, "field 'closeImg' and method 'closeClick'");
    target.closeImg = finder.castView(view, R.id.pay_password_close, "field 'closeImg'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has finished
    // being handled, so a fast double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_clear, "field 'clearImg' and method 'clearClick'");
    target.clearImg = finder.castView(view, R.id.pay_password_clear, "field 'clearImg'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_show, "field 'showImg' and method 'showClick'");
    target.showImg = finder.castView(view, R.id.pay_password_show, "field 'showImg'", ImageView.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_confirm, "field 'nextBtn' and method 'confirmClick'");
    target.nextBtn = finder.castView(view, R.id.pay_password_confirm, "field 'nextBtn'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pay_password_forget, "field 'forgetText' and method 'forgetClick'");
    target.forgetText = finder.castView(view, R.id.pay_password_forget, "field 'forgetText'", TextView.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetClick();
      }
    });
    // The password field has no click handler, so it is found with a single typed call and not
    // stored for unbinding.
    target.passwordEdit = finder.findRequiredViewAsType(source, R.id.pay_password, "field 'passwordEdit'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields can be nulled before the listeners are removed, because the listeners are reached
    // through the stored views, not through these fields.
    target.closeImg = null;
    target.clearImg = null;
    target.showImg = null;
    target.nextBtn = null;
    target.forgetText = null;
    target.passwordEdit = null;

    closeView.setOnClickListener(null);
    closeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    showView.setOnClickListener(null);
    showView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;

    this.target = null;
  }
}
