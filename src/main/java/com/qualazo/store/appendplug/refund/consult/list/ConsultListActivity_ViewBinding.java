/*
 * Binds the list screen's toolbar, list and two buttons by id, and wires the buttons' clicks to
 * showConsultCreate and showConfirmDialog. Every lookup is required, so a view that is missing or
 * of the wrong type fails at construction. The clicked views are kept, so unbind can detach their
 * listeners as well as clear the fields; once unbound, the binding cannot be used again.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ConsultListActivity_ViewBinding<T extends ConsultListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View disagreeRefundView;

  private View confirmRefundView;

  public ConsultListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.disagree_refund, "field 'disagreeRefund' and method 'showConsultCreate'");
    // The view is found once and used both for the field and for the click listener.
    target.disagreeRefund = finder.castView(view, R.id.disagree_refund, "field 'disagreeRefund'", Button.class);
    disagreeRefundView = view;
    // Butter Knife's debouncing listener drops a rapid repeat click, so a double tap does not run
    // the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConsultCreate();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_refund, "field 'confirmRefund' and method 'showConfirmDialog'");
    target.confirmRefund = finder.castView(view, R.id.confirm_refund, "field 'confirmRefund'", Button.class);
    confirmRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmDialog();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.recyclerview = null;
    target.disagreeRefund = null;
    target.confirmRefund = null;

    // Removing the listeners stops the buttons from calling into the activity after unbinding.
    disagreeRefundView.setOnClickListener(null);
    disagreeRefundView = null;
    confirmRefundView.setOnClickListener(null);
    confirmRefundView = null;

    this.target = null;
  }
}
