/*
 * Joins LoadingView and LoadingCallback into one contract over the same type T.
 */
package com.qualazo.store.base;

public interface CombinedCallback<T> extends LoadingView<T>, LoadingCallback<T> {
}
