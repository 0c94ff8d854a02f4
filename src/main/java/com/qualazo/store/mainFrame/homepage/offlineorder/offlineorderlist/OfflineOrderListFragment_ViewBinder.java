/*
 * Supplies the view binding for an OfflineOrderListFragment by constructing an
 * OfflineOrderListFragment_ViewBinding, which does every lookup in its constructor.
 */
package com.qualazo.store.mainFrame.homepage.offlineorder.offlineorderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderListFragment_ViewBinder implements ViewBinder<OfflineOrderListFragment> {
    @Override
    public Unbinder bind(Finder finder, OfflineOrderListFragment target, Object source) {
        return new OfflineOrderListFragment_ViewBinding<>(target, finder, source);
    }
}
