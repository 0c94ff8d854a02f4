package com.qualazo.store.base;

import butterknife.Unbinder;

public abstract class UnbindableFragment extends BaseFragment {

    @Override
    public void j() {
        super.j();
        if (getUnbinder() != null) {
            getUnbinder().a();
        }
    }

    protected abstract Unbinder getUnbinder();
}
