package com.qualazo.store.base;

public interface LoadingView<T> extends MvpView<T> {
    void setLoading2(boolean isLoading2);
}
