/*
 * Fragment base around a Toolbar. setToolbar stores it, inflates the menu from getMenuRes() and
 * sends the search item to onSearchMenuClick(). The title setters and showBackButton act on the
 * stored toolbar, and its back button calls onNavigateBack().
 */
package com.qualazo.store.base;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.qualazo.store.R;

/**
 * 抽象Fragment，提供标准的返回-标题-更多模式，提供了Toolbar的封装。
 * 直接在子类中调用{@link #setToolbar(Toolbar)}即可实现模板。
 */
public abstract class ToolbarFragment extends BaseFragment {

    /**
     * Null until setToolbar runs; the title setters and showBackButton ignore calls made before
     * that.
     */
    private Toolbar toolbar;

    protected void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        // A positive value from getMenuRes() is passed to toolbar.inflateMenu(...), and a listener is
        // installed that routes R.id.action_search to onSearchMenuClick(). Returning 0 skips both.
        // Every other item is reported as handled.
        if (getMenuRes() > 0) {
            this.toolbar.inflateMenu(getMenuRes());
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.action_search) {
                        return onSearchMenuClick();
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 返回-标题-更多模式，对应R.menu.base_search，
     * 返回其他layout请重写该方法，否则返回0
     */
    protected int getMenuRes() {
        return R.menu.base_search;
    }

    /**
     * Finishes the host activity, so the fragment must still be attached when the back button is
     * tapped.
     */
    protected void onNavigateBack() {
        getActivity().finish();
    }

    protected boolean onSearchMenuClick() {
        // Returned as the result of the search item's menu click.
        return true;
    }

    protected void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected void setToolbarTitleRes(int titleRes) {
        if (toolbar != null) {
            toolbar.setTitle(titleRes);
        }
    }

    /**
     * 是否显示返回键
     */
    protected void showBackButton(boolean show) {
        // With show false nothing is changed, so an earlier navigation icon remains.
        if (toolbar != null && show) {
            toolbar.setNavigationIcon(R.drawable.ic_actionbar_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNavigateBack();
                }
            });
        }
    }
}
