package com.qualazo.store.view;

/**
 * 让 UI 刷新到最新的状态
 *
 * @see StatusListener
 */
public interface Refreshable {
    void refresh();
}
