/*
 * Supplies the binding for a MyHolder: bind just constructs an
 * OfflineOrderListAdapter$MyHolder_ViewBinding, whose constructor fills the holder's text views
 * from source.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderListAdapter$MyHolder_ViewBinder
        implements ViewBinder<OfflineOrderListAdapter.MyHolder> {
    @Override
    public Unbinder bind(Finder finder, OfflineOrderListAdapter.MyHolder target, Object source) {
        return new OfflineOrderListAdapter$MyHolder_ViewBinding<>(target, finder, source);
    }
}
