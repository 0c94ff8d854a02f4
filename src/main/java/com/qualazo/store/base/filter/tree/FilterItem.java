package com.qualazo.store.base.filter.tree;

import java.util.List;

/**
 * A filter tree node built from a code and a display text. Its show text is that text, and it
 * reports no children by returning null rather than an empty list.
 */
public class FilterItem extends TreeNode {

    private String code;
    private String text;

    public FilterItem(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getShowText() {
        return text;
    }

    @Override
    public List<? extends TreeNode> getChildList() {
        return null;
    }
}
