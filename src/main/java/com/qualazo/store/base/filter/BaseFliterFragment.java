/*
 * Abstract screen with a filter bar over a list. onCreateView inflates the layout, binds the stub
 * and container fields, inflates an optional action bar, then puts an instance of getContentClass
 * into list_content as the child content fragment. A subclass passes setupFilters a map from
 * button view id to item list; each entry gets a CategoryFilter panel in filter_content, tied to
 * its button by a shared FilterManager. The content fragment hears the starting picks through
 * onFiltersSelected and each later group pick through onContentItemSelected, keyed by the button
 * id as a string.
 */
package com.qualazo.store.base.filter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualazo.store.R;
import com.qualazo.store.base.UnbindableFragment;
import com.qualazo.store.base.filter.tree.TreeNode;
import com.qualazo.store.util.ValidatorUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <ul>
 *  <li>{@link #getFilterLayout}: 抽象方法, 设定Fragment筛选视图</li>
 *  <li>{@link #getContentClass}: 抽象方法, 设定Fragment内容视图</li>
 *  <li>{@link #setupFilters(Map)}: 设置筛选和结果列表</li>
 *  <li>{@link #getActionBarView()}: 获取顶部ActionBar视图</li>
 * </ul>
 */
public abstract class BaseFliterFragment extends UnbindableFragment implements
        FilterSelectionListener {
    protected static final String CONTENT_FRAGMENT_TAG = "contentFragment";

    @BindView(R.id.filter_title)
    ViewStub filter_title;
    @BindView(R.id.filter_content)
    FrameLayout filter_content;

    @BindView(R.id.title_view)
    ViewStub actionBarStub;

    private Unbinder unbinder;

    private View filterTitleView;

    private View actionBarView;

    /**
     * Set in addContentFragment during onCreateView; filter setup run before that would skip the
     * onFiltersSelected report.
     */
    private ContentFragmentListener contentListener;

    /**
     * Created anew by each setupFiltersWithSelection call and null until then, so getSelectedItem
     * and getItems need filters set up first.
     */
    private FilterManager filterManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(getActivity(), R.layout.c_fragment_streetview, null);
        // Binding must come first, because initActionBar uses actionBarStub.
        unbinder = ButterKnife.bind(this, contentView);
        initActionBar();
        addContentFragment();
        return contentView;
    }

    protected void initActionBar() {
        // 载入Action Bar
        int actionBarLayout = getActionBarLayout();
        // A zero or negative layout id means no action bar: the stub stays uninflated and
        // getActionBarView returns null.
        if (actionBarLayout > 0) {
            // 设置ActionBar Layout -> 初始化
            actionBarStub.setLayoutResource(actionBarLayout);
            actionBarView = actionBarStub.inflate();
        }
    }

    /**
     * 添加筛选视图
     */
    protected void setupFilters(Map<Integer, List<? extends TreeNode>> filters) {
        // 设置初始选项
        Map<Integer, Integer> selectionMap = new HashMap<>();
        // Each filter starts on index 0, so each list needs at least one item.
        if(!ValidatorUtils.isEmptyMap(filters)) {
            for(Integer key : filters.keySet()) {
                // 默认选中第一项
                selectionMap.put(key, 0);
            }
        }
        setupFiltersWithSelection(filters, selectionMap);
    }

    /**
     * 添加筛选视图
     * @param selectionMap [<filterButtonId, selectionIndex>] 筛选选项
     */
    protected void setupFiltersWithSelection(Map<Integer, List<? extends TreeNode>> filters,
                                             Map<Integer, Integer> selectionMap) {
        if(ValidatorUtils.isEmptyMap(filters)) {
            return;
        }
        int layoutId = getFilterLayout();
        if(layoutId == 0) {
            return;
        }
        Map<String, TreeNode> selectedItem = new HashMap<>();
        // 设置Filter Layout -> 初始化
        filter_title.setLayoutResource(layoutId);
        // A ViewStub can be inflated only once, so filters can be built only once per created
        // view; a second call would fail here.
        filterTitleView = filter_title.inflate();
        // 创建Filter管理器
        filterManager = new FilterManager();

        for (Map.Entry<Integer, List<? extends TreeNode>> entry : filters.entrySet()) {
            // 创建筛选条件UI以及添加数据和监听器
            int key = entry.getKey();
            List<? extends TreeNode> itemList = entry.getValue();
            // true hides the child list, so each panel is a single list of groups; the tag is the
            // button id as a string, later used by findFilter and onContentItemSelected.
            CategoryFilter categoryFilter = new CategoryFilter(getContext(), filter_content, true, String.valueOf(key));
            // Set here because the constructor only picks up a listener from the Context.
            categoryFilter.setCallback(this);

            // 设置默认选择
            int index = 0;
            // 设置初始选择
            if(selectionMap != null && selectionMap.containsKey(key)) {
                // Example: selectionMap {id A: 2} starts filter A on its third item, and other
                // keys fall back to 0; the index must lie inside that key's list.
                index = selectionMap.get(key);
            }
            categoryFilter.setGroupsWithSelection(itemList, index, -1);

            // 初始化筛选按钮文字
            View filterView = filterTitleView.findViewById(key);
            if(filterView instanceof CheckItemView) {
                ((CheckItemView) filterView).setCheckText(itemList.get(index).getShowText());
            }
            else if (filterView instanceof FilterCheckButton) {
                ((FilterCheckButton) filterView).setCheckText(itemList.get(index).getShowText());
            }
            // 将View和Filter绑定
            filterManager.bindViewToFilter(filterView, categoryFilter);
            selectedItem.put(String.valueOf(key), itemList.get(index));
        }

        // Sent once per setup, after every panel is built.
        if(contentListener != null) {
            contentListener.onFiltersSelected(selectedItem);
        }
    }

    /**
     * 添加内容Frgment
     */
    private void addContentFragment() {
        Class<?> contentClazz = getContentClass();
        // Fragment.instantiate needs the class to have a public no-argument constructor.
        Fragment contentFragment = Fragment.instantiate(getContext(), contentClazz.getName());
        if(!(contentFragment instanceof ContentFragmentListener)) {
            throw new IllegalArgumentException("content fragment is not implements ContentFragmentListener");
        }
        contentListener = (ContentFragmentListener) contentFragment;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.list_content, contentFragment, CONTENT_FRAGMENT_TAG);
        fragmentTransaction.show(contentFragment);
        fragmentTransaction.commit();
    }

    /**
     * 当某个筛选项选择事件触发时, 通知子Fragment内容改变了
     */
    @Override
    public void onSelectionChanged(CategoryFilter view,TreeNode selectedGroup, TreeNode selectedChild) {
        // Only the group is forwarded, under the panel's tag; the child argument is dropped,
        // matching the single-list panels built above.
        if(contentListener != null) {
            contentListener.onContentItemSelected(view.getTag(), selectedGroup);
        }
    }

    @Override
    protected Unbinder getUnbinder() {
        return unbinder;
    }

    public View getActionBarView() {
        return actionBarView;
    }

    /**
     * Throws if filters were never set up or buttonId has no panel; otherwise returns the
     * committed group, or the first item when none is committed.
     */
    protected TreeNode getSelectedItem(int buttonId) {
        return filterManager.findFilter(String.valueOf(buttonId)).getSelectedGroupItem();
    }

    protected List<? extends TreeNode> getItems(int buttonId) {
        return filterManager.findFilter(String.valueOf(buttonId)).getGroups();
    }

    /**
     * @return 筛选条件对应的自定义UI布局ID
     */
    public abstract int getFilterLayout();

    /**
     * @return 列表Fragment类型
     */
    public abstract Class<?> getContentClass();

    /**
     * 获取ActionBar布局ID
     */
    public abstract int getActionBarLayout();

    public interface ContentFragmentListener {

        <T extends TreeNode> void onContentItemSelected(String selectedFilter, T selectedItem);

        /**
         * 在筛选视图添加结束后立即触发, 用于返回默认选择的数据
         * @param selectedMap [filterTag, childItem]
         */
        void onFiltersSelected(Map<String, ? extends TreeNode> selectedMap);
    }
}
