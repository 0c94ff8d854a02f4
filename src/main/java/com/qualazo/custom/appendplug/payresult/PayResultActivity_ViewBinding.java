/*
 * Wires PayResultActivity's views. The constructor finds the toolbar, four text views and the
 * finish button in source, stores them on the target and hooks the button to clickOver. unbind
 * reverses this and can run only once.
 */
package com.qualazo.custom.appendplug.payresult;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  private View overButton;

  /**
   * Each findRequired call fails when the id is absent or of another type, and its quoted
   * description names the field or method in the error.
   */
  public PayResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    target.tv_desc4 = finder.findRequiredViewAsType(source, R.id.tv_desc4, "field 'tv_desc4'", TextView.class);
    overButton = finder.findRequiredView(source, R.id.btn_over, "method 'clickOver'");
    // The debouncing listener ignores taps that arrive before it re-enables, so a double tap
    // cannot start the main screen twice.
    overButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.clickOver();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.tv_desc4 = null;

    // Clearing the listener drops the button's hold on the anonymous listener, which references
    // the target.
    overButton.setOnClickListener(null);
    overButton = null;
    this.target = null;
  }
}
