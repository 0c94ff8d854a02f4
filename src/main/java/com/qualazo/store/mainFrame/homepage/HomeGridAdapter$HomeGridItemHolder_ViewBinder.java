/*
 * bind is the ButterKnife entry for HomeGridItemHolder: it builds the binding object that fills
 * the holder's view fields from source and returns it as the Unbinder that later clears them.
 */
package com.qualazo.store.mainFrame.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGridAdapter$HomeGridItemHolder_ViewBinder implements ViewBinder<HomeGridAdapter.HomeGridItemHolder> {
    @Override
    public Unbinder bind(final Finder finder, final HomeGridAdapter.HomeGridItemHolder target, Object source) {
        return new HomeGridAdapter$HomeGridItemHolder_ViewBinding<>(target, finder, source);
    }
}
