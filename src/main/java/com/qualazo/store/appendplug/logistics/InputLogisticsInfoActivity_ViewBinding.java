/*
 * Binds the toolbar, the number field and the company label into the activity's fields, and wires
 * the select row and the commit button to its click methods. unbind reverses all of this.
 */
package com.qualazo.store.appendplug.logistics;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class InputLogisticsInfoActivity_ViewBinding<T extends InputLogisticsInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View selectLayout;

  private View commitButton;

  public InputLogisticsInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_ship_from = finder.findRequiredViewAsType(source, R.id.tv_ship_from, "field 'tv_ship_from'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_select, "method 'selectLogistics'");
    selectLayout = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the list
    // screen or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectLogistics();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    commitButton = view;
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
    // Calling unbind a second time throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;
    target.tv_ship_from = null;

    selectLayout.setOnClickListener(null);
    selectLayout = null;
    commitButton.setOnClickListener(null);
    commitButton = null;

    this.target = null;
  }
}
