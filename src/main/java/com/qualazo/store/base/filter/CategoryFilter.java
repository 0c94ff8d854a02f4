/*
 * Drop-down panel with a group list and an optional child list, inflated into a container and kept
 * hidden until show. selectedGroup and selectedChild hold the committed pick, while groupIndex and
 * selectedItem track the group browsed in the open panel. A group click commits at once when the
 * child list is hidden or the group has no children. Otherwise it loads that group's children, and
 * a child click commits both. Each commit writes the button text through the FilterManager helper,
 * reports to the callback and hides the panel, so the filter must be bound by a FilterManager
 * first.
 */
package com.qualazo.store.base.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qualazo.store.R;
import com.qualazo.store.base.filter.tree.TreeNode;
import com.qualazo.store.util.ValidatorUtils;

import java.util.List;

/**
 * 适配 Group Child 两级目录形式 筛选器Widget<br>
 * widget show/hide -> click title button -> (show/hide)list
 */
public class CategoryFilter implements ListView.OnItemClickListener {
    private ListView groupList;
    private ListView childList;

    private View rootView;

    private CategoryAdapter groupAdapter;

    private ChildAdapter childAdapter;

    /**
     * Group whose children the open panel shows; it is -1 until show or a group click, and a child
     * click while it is -1 commits group 0.
     */
    private int groupIndex = -1;

    /**
     * -1 means nothing is committed; getSelectedGroupItem and getSelectedChildItem then fall back
     * to position 0.
     */
    private int selectedGroup = -1;

    private int selectedChild = -1;

    private String tag; // 用于区分FilterButton

    private FilterVisibilityListener visibilityListener;

    private FilterSelectionListener callback;

    /**
     * Group node whose children are loaded; onItemClick compares it by identity to skip reloading
     * the group already shown.
     */
    private TreeNode selectedItem;

    private FilterManager helper;

    public CategoryFilter(Context context,ViewGroup trgetContent, boolean childListHidden, String tag) {
        // Only a Context that is itself a listener is picked up here; setCallback replaces it.
        if(context instanceof FilterSelectionListener) {
            callback = (FilterSelectionListener) context;
        }
        this.tag = tag;
        rootView = LayoutInflater.from(context).inflate(R.layout.c_category_filter, trgetContent, false);
        groupList = (ListView) rootView.findViewById(R.id.group_list);
        childList = (ListView) rootView.findViewById(R.id.child_list);

        rootView.findViewById(R.id.block_filter).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CategoryFilter.this.hide();
                    }
                });

        rootView.findViewById(R.id.list_container).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CategoryFilter.this.hide();
                    }
                });

        groupList.setOnItemClickListener(this);
        childList.setOnItemClickListener(this);
        groupAdapter = new GroupAdapter(context);
        groupList.setAdapter(groupAdapter);
        // With the child list hidden no ChildAdapter is created, so paths that touch childAdapter
        // need the child list shown.
        if (childListHidden) {
            childList.setVisibility(View.GONE);
        } else {
            childAdapter = new ChildAdapter(context);
            childList.setAdapter(childAdapter);
        }

        // 默认隐藏
        trgetContent.addView(rootView);
        hide();
    }

    public void setGroups(List<? extends TreeNode> groupItems) {
        groupAdapter.setItems(groupItems);
        groupAdapter.notifyDataSetChanged();
    }

    public void setGroupsWithSelection(List<? extends TreeNode> groupItems,
                       int selectIndex, int selectChild) {
        clearChoices(selectIndex, selectChild);
        this.selectedGroup = selectIndex;
        this.selectedChild = selectChild;
        groupAdapter.setItems(groupItems);
        groupAdapter.notifyDataSetChanged();

        // selectIndex must lie inside groupItems; -1 commits no group and leaves selectedItem as
        // it was.
        if(selectedGroup > -1) {
            groupList.setItemChecked(selectedGroup, true);
            selectedItem = groupItems.get(selectedGroup);
        }
        syncSelection();
    }

    private void clearChoices(int selectedGroup, int selectedChild) {

        // A list's existing check is cleared only when it gets a new index; passing -1 keeps that
        // list's current check.
        if(selectedGroup > -1) {
            groupList.clearChoices();
        }

        if(selectedChild > -1 && childList != null) {
            childList.clearChoices();
        }
    }

    /**
     * Works like setGroupsWithSelection on the current groups; with no groups it stores the
     * indices and returns, e.g. selectPosition(2, -1) leaves selectedGroup at 2 unchecked.
     */
    public void selectPosition(int selectIndex, int selectChild) {
        clearChoices(selectIndex, selectChild);
        this.selectedGroup = selectIndex;
        this.selectedChild = selectChild;
        if(selectedGroup > -1) {
            if(groupAdapter.getCount() <= 0) {
                return;
            }
            groupList.setItemChecked(selectedGroup, true);
            selectedItem = (TreeNode) groupAdapter.getItem(selectedGroup);
        }
        syncSelection();
    }

    public void show() {

        // Browsing restarts from the committed group, dropping any group opened earlier but left
        // without a child pick.
        groupIndex = selectedGroup;

        if(groupIndex > -1) {
            selectedItem = (TreeNode) groupAdapter.getItem(groupIndex);
        }
        syncSelection();
        if (visibilityListener != null) {
            // Notified before the panel becomes visible; FilterManager uses this to check the
            // bound button.
            visibilityListener.onFilterShown(this);
        }
        rootView.setVisibility(View.VISIBLE);
        if(selectedGroup > -1) {
            groupList.setSelection(selectedGroup);
        }
        if(!isChildListHidden() && selectedItem != null && !ValidatorUtils.isEmptyList(selectedItem.getChildList())) {
            if(selectedChild > -1) {
                childList.setSelection(selectedChild);
            }
        }
    }

    private void syncSelection() {
        // Acts only when both a group and a child are committed, and skips the reload when the
        // lists already check exactly those positions.
        if(selectedChild > -1 && selectedGroup > -1) {
            int checkedChild = childList.getCheckedItemPosition();
            int checkedGroup = groupList.getCheckedItemPosition();

            if (checkedGroup == selectedGroup  && checkedChild == selectedChild) {
                return;
            }
            selectedItem = (TreeNode)groupAdapter.getItem(selectedGroup);
            childAdapter.setItems(selectedItem.getChildList());
            childAdapter.notifyDataSetChanged();
            groupList.setItemChecked(selectedGroup, true);
            childList.setSelection(0);
            childList.setItemChecked(selectedChild, true);
        }
    }

    public boolean isShowing() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void hide() {

        if (visibilityListener != null) {
            visibilityListener.onFilterHidden(this);
        }
        rootView.setVisibility(View.GONE);

    }

    public boolean isChildListHidden() {
        return childList.getVisibility() == View.GONE;
    }


    public void setCallback(FilterSelectionListener callback) {
        this.callback = callback;
    }

    public void onCheckToggled(boolean isChecked) {
        if(callback != null) {
            // Two-state use: checked reports group 0 and unchecked reports group 1, so a toggled
            // filter needs at least two groups; no selection state is stored.
            int index = isChecked ? 0 : 1;
            TreeNode selectedItem = (TreeNode) groupAdapter.getItem(index);
            callback.onSelectionChanged(this, selectedItem, null);
        }
    }

    public void setVisibilityListener(FilterVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent,
                            View view, int position,long id) {

        if(parent.getId() == R.id.group_list) {
            // 获取点击的Group条目
            TreeNode currentItem = (TreeNode) groupAdapter.getItem(position);
            // 无详细分类没有Child资源需要加载或者该Group不含子Child
            boolean shouldReturn = isChildListHidden() || ValidatorUtils.isEmptyList(currentItem.getChildList());
            // Commit path for single-level picks; the bound button must be a CheckItemView for the
            // text update.
            if(shouldReturn) {
                // select position  是目标按钮选中状态持久化用的
                this.selectedGroup = position;
                // A group without children leaves no child picked.
                this.selectedChild = -1;
                ((CheckItemView) getHelper().getViewForFilter(this)).setCheckText(currentItem.getShowText());
                if(callback != null) {
                    callback.onSelectionChanged(this, currentItem, null);
                }
                this.hide();
                return;
            }
            // Clicking the group already displayed does nothing, leaving the child list and its
            // checks as they are.
            if(selectedItem == currentItem) {
                return;
            }

            // groupId
            groupIndex = position;
            selectedItem = currentItem;

            // Returning to the committed group restores its checked child through syncSelection;
            // any other group loads fresh children with no check, scrolled to the top.
            if(selectedGroup == groupIndex) {
                syncSelection();
                if(selectedChild > -1) {
                    childList.setSelection(selectedChild);
                }
            }
            else {
                childAdapter.setItems(currentItem.getChildList());
                childAdapter.notifyDataSetChanged();
                childList.setSelection(0);
                childList.clearChoices();
                rootView.findViewById(R.id.list_container).postInvalidate();
            }
        }
        else if(parent.getId() == R.id.child_list) {
            if(groupIndex < 0) {
                // 位置信息异常 即选中Child无Group
                this.selectedGroup = 0;
            }
            else {
                this.selectedGroup = groupIndex;
            }

            this.selectedChild = position;
            ((CheckItemView) getHelper().getViewForFilter(this)).setCheckText(((TreeNode) childAdapter.getItem(position)).getShowText());
            if(callback != null) {
                // The callback gets the browsed group node and the clicked child; selectedGroup
                // now equals groupIndex, or 0.
                callback.onSelectionChanged(this, selectedItem, ((TreeNode)childAdapter.getItem(position)));
            }
            this.hide();
        }
    }

    public FilterManager getHelper() {
        return helper;
    }

    public void setHelper(FilterManager helper) {
        this.helper = helper;
    }

    public String getTag() {
        return tag;
    }

    public TreeNode getSelectedGroupItem() {
        // Falls back to the first group when none is committed; throws on an empty list.
        return selectedGroup > -1 ? (TreeNode) groupAdapter.getItem(selectedGroup) : (TreeNode) groupAdapter.getItem(0);
    }

    public List<? extends TreeNode> getGroups() {
        return groupAdapter.getItems();
    }

    public int getGroupCount() {
        return groupAdapter.getCount();
    }

    public TreeNode getSelectedChildItem() {
        // Same fallback on the child adapter, which exists only when the child list was not hidden
        // at construction.
        return selectedChild > -1 ? (TreeNode) childAdapter.getItem(selectedChild) : (TreeNode) childAdapter.getItem(0);
    }

    public int getItemCount() {
        if(groupAdapter == null || groupAdapter.getCount() == 0) {
            return 0;
        }
        else {
            return groupAdapter.getCount();
        }
    }
}
