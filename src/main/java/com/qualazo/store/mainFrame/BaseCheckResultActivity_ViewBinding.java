package com.qualazo.store.mainFrame;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

/**
 * Wires BaseCheckResultActivity's fields and finish button to views found in the source. The
 * constructor does all the lookups and sets the click listener, and unbind reverses both.
 */
public class BaseCheckResultActivity_ViewBinding<T extends BaseCheckResultActivity> implements Unbinder {
  protected T target;

  private View btnOver;

  public BaseCheckResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has the wrong type, so a layout missing
    // any of these views fails at bind time.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    btnOver = finder.findRequiredView(source, R.id.btn_over, "method 'clickOver'");
    // The debouncing listener drops a click that follows another too closely, so clickOver is not
    // run twice by a double tap.
    btnOver.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickOver();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;

    btnOver.setOnClickListener(null);
    btnOver = null;

    this.target = null;
  }
}
