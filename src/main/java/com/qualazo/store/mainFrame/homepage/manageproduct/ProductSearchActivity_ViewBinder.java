/*
 * ButterKnife uses this factory for ProductSearchActivity; bind passes the target, finder and
 * source to ProductSearchActivity_ViewBinding.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductSearchActivity_ViewBinder implements ViewBinder<ProductSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductSearchActivity target, Object source) {
    return new ProductSearchActivity_ViewBinding<>(target, finder, source);
  }
}
