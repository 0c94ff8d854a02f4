/*
 * ButterKnife uses this factory to bind ManageProductActivity; bind passes the target, finder and
 * source to ManageProductActivity_ViewBinding, which does the view lookup.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductActivity_ViewBinder implements ViewBinder<ManageProductActivity> {
  @Override
  public Unbinder bind(Finder finder, ManageProductActivity target, Object source) {
    return new ManageProductActivity_ViewBinding<>(target, finder, source);
  }
}
