/*
 * Wires WXPayEntryActivity's bound fields and its clickFinishBtn handler to views found in the
 * source, and undoes both in unbind. The constructor does every lookup as a required one, so a
 * missing or wrongly typed view fails at bind time. unbind nulls the fields and the click listener
 * and can run only once per binding.
 */
package com.qualazo.store.wxapi;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btnOverView;

  public WXPayEntryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_desc1 = finder.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_desc2 = finder.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
    target.tv_desc3 = finder.findRequiredViewAsType(source, R.id.tv_desc3, "field 'tv_desc3'", TextView.class);
    target.pay_icon = finder.findRequiredViewAsType(source, R.id.pay_icon, "field 'pay_icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_over, "method 'clickFinishBtn'");
    btnOverView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so the finish handler
    // isn't triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFinishBtn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_desc1 = null;
    target.tv_desc2 = null;
    target.tv_desc3 = null;
    target.pay_icon = null;

    btnOverView.setOnClickListener(null);
    btnOverView = null;

    this.target = null;
  }
}
