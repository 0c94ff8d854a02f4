/*
 * Group-list adapter that keeps CategoryAdapter's data but draws rows from c_filter_group_item,
 * showing each node's show text trimmed, with null shown as empty.
 */
package com.qualazo.store.base.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.base.filter.tree.TreeNode;

import java.util.List;

public class GroupAdapter extends CategoryAdapter {

    public GroupAdapter(Context context) {
        super(context);
    }

    public GroupAdapter(Context context, List<? extends TreeNode> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses getItem because the base class keeps its items list private.
        TreeNode item = (TreeNode) getItem(position);
        GroupViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.c_filter_group_item, null);
            viewHolder = new GroupViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.cate_group_name);
            convertView.setTag(viewHolder);
        }
        else {
            // A recycled row keeps its GroupViewHolder in the tag, so cate_group_name is looked up
            // once per inflated row.
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        String nameText = item.getShowText();
        viewHolder.nameView.setText(nameText == null ? "" : nameText.trim());
        return convertView;
    }

    private static class GroupViewHolder {
        TextView nameView;
    }

}
