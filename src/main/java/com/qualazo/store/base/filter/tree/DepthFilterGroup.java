/*
 * A FilterGroup subclass that adds a private depth value.
 */
package com.qualazo.store.base.filter.tree;

/**
 * @Description: 具有深度的分组
 */

public class DepthFilterGroup extends FilterGroup{

    private int depth;

}
