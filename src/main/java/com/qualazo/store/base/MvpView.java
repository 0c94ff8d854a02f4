/*
 * Base MVP view contract: supplies a Context and accepts the presenter of type T that drives it.
 */
package com.qualazo.store.base;

import android.content.Context;

public interface MvpView<T> {
    Context getContext();
    void setPresenter(T presenter);
}
