/*
 * Supplies ButterKnife with the binding for the category list screen. bind builds an object that
 * finds the views and wires the selection listener, and returns it as the Unbinder that later
 * clears them.
 */
package com.qualazo.store.appendplug.createorder.prodcategory;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdCategoryListActivity_ViewBinder implements ViewBinder<com.qualazo.store.appendplug.createorder.prodcategory.ProdCategoryListActivity> {
  @Override
  public Unbinder bind(Finder finder, com.qualazo.store.appendplug.createorder.prodcategory.ProdCategoryListActivity target, Object source) {
    return new com.qualazo.store.appendplug.createorder.prodcategory.ProdCategoryListActivity_ViewBinding<>(target, finder, source);
  }
}
