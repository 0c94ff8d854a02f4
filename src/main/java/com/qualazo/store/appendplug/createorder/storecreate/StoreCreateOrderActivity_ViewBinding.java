/*
 * Connects the order form to its layout. The constructor finds each required view in the source
 * and assigns it to the activity's field. It also attaches click handlers to the Next button and
 * the category view, which call nextClick and cateItemClick. unbind clears all seven fields and
 * both handlers, and works only once.
 */
package com.qualazo.store.appendplug.createorder.storecreate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qualazo.store.R;
import com.qualazo.store.view.WarnEditView;
import com.qualazo.store.view.WarnTextView;

public class StoreCreateOrderActivity_ViewBinding<T extends StoreCreateOrderActivity> implements Unbinder {
  protected T target;

  private View viewNextBtn;

  private View viewProdCategory;

  public StoreCreateOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.myToolbar = finder.findRequiredViewAsType(source, R.id.order_toolbar, "field 'myToolbar'", Toolbar.class);
    View view;
    view = finder.findRequiredView(source, R.id.store_create_order_next, "field 'nextBtn' and method 'nextClick'");
    target.nextBtn = finder.castView(view, R.id.store_create_order_next, "field 'nextBtn'", Button.class);
    // The raw views of the two clickable items are kept so unbind can remove their listeners after
    // the fields are nulled.
    viewNextBtn = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one has been handled, so a
    // quick double tap does not call nextClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    // Same pattern as the Next button: find, cast into the field, keep the raw view, attach a
    // debounced handler.
    view = finder.findRequiredView(source, R.id.order_prod_category, "field 'prodCategorySel' and method 'cateItemClick'");
    target.prodCategorySel = finder.castView(view, R.id.order_prod_category, "field 'prodCategorySel'", WarnTextView.class);
    viewProdCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cateItemClick();
      }
    });
    target.phoneEdit = finder.findRequiredViewAsType(source, R.id.order_phone, "field 'phoneEdit'", WarnEditView.class);
    target.prodName = finder.findRequiredViewAsType(source, R.id.order_prod_name, "field 'prodName'", WarnEditView.class);
    target.prodNum = finder.findRequiredViewAsType(source, R.id.order_prodnum, "field 'prodNum'", WarnEditView.class);
    target.priceSum = finder.findRequiredViewAsType(source, R.id.order_prod_sum, "field 'priceSum'", WarnEditView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.nextBtn = null;
    target.prodCategorySel = null;
    target.phoneEdit = null;
    target.prodName = null;
    target.prodNum = null;
    target.priceSum = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewProdCategory.setOnClickListener(null);
    viewProdCategory = null;

    this.target = null;
  }
}
