/*
 * ButterKnife uses this factory for ManageProductFragment; bind passes the fragment, finder and
 * its root view to ManageProductFragment_ViewBinding.
 */
package com.qualazo.store.mainFrame.homepage.manageproduct;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageProductFragment_ViewBinder implements ViewBinder<ManageProductFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageProductFragment target, Object source) {
    return new ManageProductFragment_ViewBinding<>(target, finder, source);
  }
}
