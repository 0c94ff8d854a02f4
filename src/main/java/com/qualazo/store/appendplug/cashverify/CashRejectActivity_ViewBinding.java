/*
 * Fills the reject screen's input field and toolbar from the source view and wires the commit
 * button to the activity's commit method. unbind later clears every reference it set, so the
 * activity stops holding views after teardown.
 */
package com.qualazo.store.appendplug.cashverify;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class CashRejectActivity_ViewBinding<T extends CashRejectActivity> implements Unbinder {
  protected T target;

  private View commitButton;

  public CashRejectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails immediately if the id is missing or the view has a different
    // type, rather than leaving the field null.
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);

    commitButton = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two reject
    // requests.
    commitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_input = null;
    target.toolbar = null;

    commitButton.setOnClickListener(null);
    commitButton = null;

    this.target = null;
  }
}
