/*
 * Gives ButterKnife the binding for an adapter row holder: bind returns a new
 * ProdCategoryListAdapter$MyHolder_ViewBinding, which fills tv_title and serves as the Unbinder.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.prodcategory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCategoryListAdapter$MyHolder_ViewBinder implements ViewBinder<ProdCategoryListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, ProdCategoryListAdapter.MyHolder target, Object source) {
    return new ProdCategoryListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
