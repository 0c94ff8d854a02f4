/*
 * Wires RejectActivity's views. The constructor looks up the toolbar and the reason input into the
 * activity's fields and attaches a debounced click listener to btn_commit that calls commit. It
 * keeps the target and the button so that unbind can clear those fields and the listener. A second
 * unbind throws.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class RejectActivity_ViewBinding<T extends RejectActivity> implements Unbinder {
  protected T target;

  private View commitButton;

  public RejectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if et_input is missing or not an EditText.
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    commitButton = view;
    // Quick repeat taps are ignored, so one double tap sends one rejection, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is nulled only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;

    commitButton.setOnClickListener(null);
    commitButton = null;

    this.target = null;
  }
}
