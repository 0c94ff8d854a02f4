/*
 * Gives ButterKnife the binding for a ProdCategoryListActivity: bind wraps the target and source
 * in a new ProdCategoryListActivity_ViewBinding, which fills the views and is returned as the
 * Unbinder.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCategoryListActivity_ViewBinder implements ViewBinder<ProdCategoryListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProdCategoryListActivity target, Object source) {
    return new ProdCategoryListActivity_ViewBinding<>(target, finder, source);
  }
}
