package com.qualazo.store.base.filter.tree;

import java.util.List;

/**
 * A terminal filter node whose display text is its text field. It returns null as its child list.
 */
public class FilterLeaf extends TreeNode {

    private String text;

    private String remark;

    private String code;


    @Override
    public String getShowText() {
        return text;
    }

    @Override
    public List<? extends TreeNode> getChildList() {
        return null;
    }
}
