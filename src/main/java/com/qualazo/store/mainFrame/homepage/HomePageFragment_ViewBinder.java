/*
 * bind is the ButterKnife entry for HomePageFragment: it builds the binding that fills the
 * fragment's view fields and click handlers and returns it as the fragment's Unbinder.
 */
package com.qualazo.store.mainFrame.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageFragment_ViewBinder implements ViewBinder<HomePageFragment> {
    @Override
    public Unbinder bind(final Finder finder, final HomePageFragment target, Object source) {
        return new HomePageFragment_ViewBinding<>(target, finder, source);
    }
}
