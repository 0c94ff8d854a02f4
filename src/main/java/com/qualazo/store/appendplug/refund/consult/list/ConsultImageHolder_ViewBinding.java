/*
 * Assigns the holder's nested RecyclerView by id, and throws at construction if that view is
 * missing or of the wrong type. unbind clears the field and then the target.
 */
package com.qualazo.store.appendplug.refund.consult.list;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ConsultImageHolder_ViewBinding<T extends ConsultImageHolder> implements Unbinder {
  protected T target;

  public ConsultImageHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
