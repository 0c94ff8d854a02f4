package com.qualazo.store.base;

/**
 * Adds a loading-flag setter on top of MvpView.
 */
public interface LoadingCallback<T> extends MvpView<T> {
    void setLoading(boolean isLoading);
}
