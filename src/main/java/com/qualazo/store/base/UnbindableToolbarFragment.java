package com.qualazo.store.base;

import butterknife.Unbinder;

/**
 * 和{@link Unbinder}一起使用的Fragment，自动进行ViewUnbinding。
 *
 * @see UnbindableFragment
 */
public abstract class UnbindableToolbarFragment extends ToolbarFragment {

    protected abstract Unbinder getUnbinder();

    /**
     * super.onDestroyView() runs first, then the unbinder. A null unbinder is skipped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getUnbinder() != null) {
            getUnbinder().unbind();
        }
    }
}
