/*
 * ButterKnife uses this factory for ManageProductAdapter.MyHolder; bind passes the holder, finder
 * and the row view (source) to ManageProductAdapter$MyHolder_ViewBinding, which fills the holder's
 * five view fields.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductAdapter$MyHolder_ViewBinder implements ViewBinder<ManageProductAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, ManageProductAdapter.MyHolder target, Object source) {
    return new ManageProductAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
