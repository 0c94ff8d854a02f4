/*
 * Wires CheckResultActivity's views. The constructor looks up the toolbar and both text views into
 * the activity's fields and attaches a debounced click listener that calls clickOver to btn_over.
 * It keeps the target and the button so that unbind can clear those fields and the listener. A
 * second unbind throws.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.orderhandle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class CheckResultActivity_ViewBinding<T extends CheckResultActivity> implements Unbinder {
  protected T target;

  private View overButton;

  public CheckResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_over, "method 'clickOver'");
    overButton = view;
    // DebouncingOnClickListener ignores taps that come too quickly after one another, so one quick
    // double tap does not start two detail screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOver();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the "still bound" flag; it is nulled last, so a repeated unbind fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;

    overButton.setOnClickListener(null);
    overButton = null;

    this.target = null;
  }
}
