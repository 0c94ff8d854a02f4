package com.qualazo.store.base;

/**
 * Presenter 的标记接口
 */
public interface MvpPresenter {
}
