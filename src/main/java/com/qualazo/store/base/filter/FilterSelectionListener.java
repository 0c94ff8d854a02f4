package com.qualazo.store.base.filter;

import com.qualazo.store.base.filter.tree.TreeNode;

/**
 * Receives every pick made in a CategoryFilter; selectedChild is null when a group is picked
 * directly.
 */
public interface FilterSelectionListener {
    /**
     * 监听FilterWidget选择事件
     * @param view 当前FilterWidget
     * @param selectedGroup 选择的Group条目
     * @param selectedChild 选择的Child条目
     */
    void onSelectionChanged(CategoryFilter view, TreeNode selectedGroup, TreeNode selectedChild);
}
