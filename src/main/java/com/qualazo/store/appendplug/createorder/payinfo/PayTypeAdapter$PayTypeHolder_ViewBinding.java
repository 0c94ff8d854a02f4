/*
 * Fills the five view fields of a PayTypeAdapter.PayTypeHolder from a row's views and clears them
 * again in unbind(). Each lookup goes through the Finder against source and is required, so a row
 * layout missing one of these ids fails at binding time. No listeners are attached here, because
 * the adapter sets the row click itself in bindHolder.
 */
package com.qualazo.store.appendplug.createorder.payinfo;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class PayTypeAdapter$PayTypeHolder_ViewBinding<T extends PayTypeAdapter.PayTypeHolder> implements Unbinder {
  protected T target;

  public PayTypeAdapter$PayTypeHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.pay_type_img = finder.findRequiredViewAsType(source, R.id.pay_type_img, "field 'pay_type_img'", ImageView.class);
    target.pay_type_name = finder.findRequiredViewAsType(source, R.id.pay_type_name, "field 'pay_type_name'", TextView.class);
    target.pay_type_sub_name = finder.findRequiredViewAsType(source, R.id.pay_type_sub_name, "field 'pay_type_sub_name'", TextView.class);
    target.pay_type_select = finder.findRequiredViewAsType(source, R.id.pay_type_select, "field 'pay_type_select'", ImageView.class);
    // The field is typed as ViewGroup, so the layout may use any ViewGroup subclass under this id.
    target.pay_type_llyt = finder.findRequiredViewAsType(source, R.id.pay_type_llyt, "field 'pay_type_llyt'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pay_type_img = null;
    target.pay_type_name = null;
    target.pay_type_sub_name = null;
    target.pay_type_select = null;
    target.pay_type_llyt = null;

    this.target = null;
  }
}
