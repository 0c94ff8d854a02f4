/*
 * Base fragment that releases its view bindings when its view is destroyed, using the Unbinder
 * that a subclass returns; a null Unbinder is skipped.
 */
package com.qualazo.store.base;

import butterknife.Unbinder;

public abstract class UnbindableFragment extends BaseFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getUnbinder() != null) {
            getUnbinder().unbind();
        }
    }

    protected abstract Unbinder getUnbinder();
}
