package com.qualazo.store.base.filter.tree;

import java.util.List;

/**
 * A named filter group in the tree whose children are FilterLeaf nodes. getShowText returns the
 * name, and getChildList and getChildren return the same stored list, which is null until
 * setChildren is called.
 */
public class FilterGroup extends TreeNode {

    private String name;

    private String remark;

    private List<FilterLeaf> children;

    @Override
    public String getShowText() {
        return this.name;
    }

    @Override
    public List<FilterLeaf> getChildList() {
        return this.children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FilterLeaf> getChildren() {
        return children;
    }

    public void setChildren(List<FilterLeaf> children) {
        this.children = children;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
