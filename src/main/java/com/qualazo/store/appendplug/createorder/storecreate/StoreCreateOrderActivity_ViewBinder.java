/*
 * Supplies the order form's binding. bind creates the object that finds the form's views, attaches
 * its click handlers and later unbinds them.
 */
package com.qualazo.store.appendplug.createorder.storecreate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreCreateOrderActivity_ViewBinder implements ViewBinder<StoreCreateOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreCreateOrderActivity target, Object source) {
    return new StoreCreateOrderActivity_ViewBinding<>(target, finder, source);
  }
}
