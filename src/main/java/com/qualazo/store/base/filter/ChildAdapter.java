/*
 * Adds nothing to CategoryAdapter; a separate type lets the child list take its own adapter, with
 * rows drawn by CategoryAdapter.getView.
 */
package com.qualazo.store.base.filter;

import android.content.Context;

import com.qualazo.store.base.filter.tree.TreeNode;

import java.util.List;

public class ChildAdapter extends CategoryAdapter {

    public ChildAdapter(Context context) {
        super(context);
    }

    public ChildAdapter(Context context, List<? extends TreeNode> items) {
        super(context, items);
    }

}
