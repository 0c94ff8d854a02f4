package com.qualazo.store.mainFrame.homepage;

import android.view.View;

/**
 * 首页rv监听
 */
public interface HomeItemListener {

    /**
     * item点击事件
     */
    void onItemClick(View v);

    /**
     * item长按事件
     */
    boolean onItemLongClick(View v);
}
