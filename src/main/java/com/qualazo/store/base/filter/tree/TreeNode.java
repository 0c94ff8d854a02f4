package com.qualazo.store.base.filter.tree;

import java.util.List;

/**
 * The base type for filter tree nodes: each node supplies its display text and a child list.
 */
public abstract class TreeNode {
    /**
     * 获取显示在筛选界面上的文字
     * */
    public abstract String getShowText();


    /**
     * 获取后续筛选数据列表
     * */
    public abstract List<? extends  TreeNode> getChildList();
}
