/*
 * Callback that receives the visibility a go-to-top button should take.
 */
package com.qualazo.store.view;

/**
 * 监听“回到顶部”按钮的显示状态：在顶部时为 View.GONE，否则为 View.VISIBLE
 */
public interface GoTopListener {
    void onTopStatusChanged(int visibility);
}
