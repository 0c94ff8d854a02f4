/*
 * Sets the holder's tv_title from the row view by id when constructed. unbind nulls that field and
 * the target, so a second unbind throws IllegalStateException because target is then null.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qualazo.store.R;

public class ProdCategoryListAdapter$MyHolder_ViewBinding<T extends ProdCategoryListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public ProdCategoryListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;

    this.target = null;
  }
}
