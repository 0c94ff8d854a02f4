/*
 * List adapter over TreeNode items. Each row is the c_category_item layout showing the node's show
 * text, trimmed, with null shown as empty; rows are recycled through a holder stored in the view
 * tag.
 */
package com.qualazo.store.base.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.base.filter.tree.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选标题列表项的Adapter<br>
 * Group和Child对应的Adapter可继承并分别设置样式
 */
public class CategoryAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so clearItems empties the caller's list too; it must not be
     * null, since every count and lookup reads it.
     */
    private List<? extends TreeNode> items;

    protected Context context;

    public CategoryAdapter(Context context) {
        items = new ArrayList<TreeNode>();
        this.context = context;
    }

    public CategoryAdapter(Context context,List<? extends TreeNode> items) {
        if (items == null) {
            throw new IllegalArgumentException("CategoryAdapter construction argument is null");
        }
        this.items = items;
        this.context = context;
    }

    /**
     * Swaps the list without notifying; callers follow with notifyDataSetChanged, as
     * CategoryFilter does.
     */
    public void setItems(List<? extends TreeNode> items) {
        this.items = items;
    }

    public List<? extends TreeNode> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNode item = items.get(position);
        CategoryViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.c_category_item, null);
            viewHolder = new CategoryViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.cate_name);
            convertView.setTag(viewHolder);
        }
        else {
            // A recycled row already carries its holder, so the TextView lookup runs only once per
            // inflated row.
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }
        String nameText = item.getShowText();
        viewHolder.nameView.setText(nameText == null ? "" : nameText.trim());
        return convertView;
    }

    public void clearItems(){
        items.clear();
    }

    private static class CategoryViewHolder {
        TextView nameView;
    }

}
