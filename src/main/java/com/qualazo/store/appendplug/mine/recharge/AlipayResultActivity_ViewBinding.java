/*
 * Wires AlipayResultActivity's views and its finish button. The constructor looks up each required
 * view by id and attaches a debounced click listener. unbind reverses every assignment, so the
 * activity and the button no longer reference each other.
 */
package com.qualazo.store.appendplug.mine.recharge;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class AlipayResultActivity_ViewBinding<T extends AlipayResultActivity> implements Unbinder {
  protected T target;

  private View viewBtnOver;

  public AlipayResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    target.pay_icon = finder.findRequiredViewAsType(source, R.id.pay_icon, "field 'pay_icon'", ImageView.class);
    // Kept in viewBtnOver only so unbind can later remove its listener.
    view = finder.findRequiredView(source, R.id.btn_over, "method 'clickFinishBtn'");
    viewBtnOver = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls clickFinishBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFinishBtn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.pay_icon = null;

    viewBtnOver.setOnClickListener(null);
    viewBtnOver = null;

    this.target = null;
  }
}
