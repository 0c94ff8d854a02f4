package com.qualazo.store.view;

/**
 * 监听器 View 状态的变化
 *
 * @see Refreshable
 */
public interface StatusListener {
    void onStatusChanged(int status);
}
