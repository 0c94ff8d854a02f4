/*
 * MVP view that can also show or hide a loading dialog when its presenter asks.
 */
package com.qualazo.store.base;

public interface LoadingView<T> extends MvpView<T> {
    void showLoadingDialog(boolean show);
}
