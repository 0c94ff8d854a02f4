package com.qualazo.store.base;

/**
 * Single-method callback that delivers one result of type T.
 */
public interface ResultCallback<T> {

    void onResult(T result);
}
