/*
 * Links filter buttons to CategoryFilter panels. bindViewToFilter records each pair in two maps
 * and makes this object the button's click listener and the panel's visibility listener and
 * helper. A click on a CheckItemView opens or closes its panel and closes every other open panel.
 * A click on a FilterCheckButton flips it and reports the new state to its filter. Show and hide
 * events come back through onFilterShown and onFilterHidden to check or uncheck the button, so the
 * button state follows the panel.
 */
package com.qualazo.store.base.filter;

import android.view.View;
import android.widget.Checkable;

import com.qualazo.store.util.ToastUtils;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FilterManager implements View.OnClickListener, FilterVisibilityListener {
    private Map<View, CategoryFilter> viewToFilter;

    private Map<CategoryFilter, View> filterToView;

    /**
     * Optional message per button, shown when its panel has no groups; a button without one does
     * nothing in that case.
     */
    private Map<View, String> toastTexts;

    public FilterManager() {
            super();
            viewToFilter = new HashMap<View, CategoryFilter>();
            filterToView = new HashMap<CategoryFilter, View>();
            toastTexts = new HashMap<View, String>();
    }

    public void bindViewToFilter(View filterView,CategoryFilter filter) {
        if(filterView == null || filter == null) {
            throw new IllegalArgumentException("addBindBtnWithCate argument is null");
        }
        filterView.setOnClickListener(this);
        filter.setVisibilityListener(this);
        // The helper link lets the panel find its button again through getViewForFilter when it
        // commits a pick.
        filter.setHelper(this);
        viewToFilter.put(filterView, filter);
        filterToView.put(filter, filterView);
    }

    @Override
    public void onClick(View view) {
            Set<View> viewSet = viewToFilter.keySet();
            for (View bv : viewSet) {
                    CategoryFilter filter = viewToFilter.get(bv);
                    // Buttons match by view id, not by object, so two bound buttons sharing an id
                    // would both react.
                    if (view.getId() == bv.getId()) {
                            // 处理筛选菜单UI状态
                            if(view instanceof CheckItemView) {
                                // 当点击按钮时候，筛选内容可见，则立即隐藏恢复筛选按钮
                                if (filter.isShowing()) {
                                    filter.hide();
                                }
                                else {
                                    // 当按钮无数据时候，不显示菜单，并提示错误
                                    if(filter.getItemCount() == 0) {
                                        if(toastTexts.containsKey(view)) {
                                            String toastText = toastTexts.get(view);
                                            ToastUtils.show(view.getContext(), toastText);
                                        }
                                    }
                                    else {
                                        filter.show();
                                    }
                                }
                            }
                            else if(view instanceof FilterCheckButton) {
                                // Example: an unchecked button yields true, the filter reports
                                // group 0, then the button turns checked.
                                boolean isChecked = false;
                                if(!((FilterCheckButton) view).isChecked()) {
                                    isChecked = true;
                                }
                                filter.onCheckToggled(isChecked);
                                ((FilterCheckButton) view).setChecked(isChecked);
                            }
                    }
                    else {
                        // 点击了其他筛选按钮, 隐藏当前可见的Filter
                        if(view instanceof CheckItemView) {
                            // Reached only when the clicked view is a CheckItemView, so pressing a
                            // FilterCheckButton leaves open panels open.
                            if (filter.isShowing()) {
                                    filter.hide();
                            }
                        }
                    }
            }
    }

    private void checkView(View v) {
            // Null and non-Checkable views are skipped, since instanceof is false for null.
            if (v instanceof Checkable) {
                    ((Checkable) v).setChecked(true);
            }
    }

    private void uncheckView(View v) {
            if (v instanceof Checkable) {
                    ((Checkable) v).setChecked(false);
            }
    }

    @Override
    public void onFilterShown(CategoryFilter filter) {
            checkView(filterToView.get(filter));
    }

    @Override
    public void onFilterHidden(CategoryFilter filter) {
            uncheckView(filterToView.get(filter));
    }

    public View getViewForFilter(CategoryFilter filter) {
            // Returns null for a filter never bound here.
            if (filterToView.get(filter) == null) {
                    return null;
            }
            return filterToView.get(filter);
    }

    public CategoryFilter findFilter(String key) {

            // Linear scan comparing tags with equals; the first match in HashMap order wins, and
            // null means no panel has that tag.
            Set<CategoryFilter> filters = filterToView.keySet();

            for(CategoryFilter filter : filters) {
                if(filter != null) {
                    if(filter.getTag().equals(key)) {
                            return filter;
                    }
                }
            }
            return null;
    }

    public void addToast(View view, String toastText) {
        // Null views and null or empty texts are rejected up front.
        if(view == null || Strings.isNullOrEmpty(toastText)) {
            throw new IllegalArgumentException("helper manager add toast view is null or content is null");
        }
        toastTexts.put(view, toastText);
    }

    public void removeToast(View view) {
        if(view == null) {
            throw new IllegalArgumentException("helper manager remove toast view is null");
        }
        toastTexts.remove(view);
    }
}
