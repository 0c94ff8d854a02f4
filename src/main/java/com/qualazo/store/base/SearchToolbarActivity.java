/*
 * ToolbarBase activity that places a search field from R.layout.search_toolbar_title inside its
 * toolbar. initToolbar builds the field, the clear button and the menu listener. The search menu
 * item or the keyboard's search action calls onSearch with the trimmed text when it is non-empty
 * and a network is available. searchEdit and clearView are set in initToolbar, so it must run
 * before any text change or editor action arrives.
 */
package com.qualazo.store.base;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualazo.store.R;
import com.qualazo.store.util.KeyboardUtils;
import com.qualazo.store.util.NetworkUtils;

/**
 * 带搜索框的Toolbar，模板。
 *
 * @see ToolbarBase
 */
public abstract class SearchToolbarActivity extends ToolbarBase
        implements TextWatcher, TextView.OnEditorActionListener {

    private EditText searchEdit;
    private ImageView clearView;


    @Override
    protected void initToolbar(Toolbar toolbar) {
        // Runs first so the toolbar field is stored before showBackButton, which does nothing
        // while that field is null.
        super.initToolbar(toolbar);
        showBackButton(true);

        // 初始化搜索框
        View searchTitle = View.inflate(getContext(), R.layout.search_toolbar_title, null);
        // Fills the toolbar, inset top and bottom by R.dimen.view_margin_large.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        int vertical = getResources().getDimensionPixelSize(R.dimen.view_margin_large);
        params.setMargins(0, vertical, 0, vertical);
        toolbar.addView(searchTitle, params);

        searchEdit = (EditText) searchTitle.findViewById(R.id.et_search);
        clearView = (ImageView) searchTitle.findViewById(R.id.iv_clear);

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides the clear button.
                searchEdit.setText(null);
            }
        });

        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);

        // Replaces the listener that ToolbarBase installed, so onSearchMenuClick is not called
        // from this toolbar and every item click returns true.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_search) {
                    String keywords = searchEdit.getText().toString().trim();

                    if (TextUtils.isEmpty(keywords)) {
                        hideKeyboard();
                    } else if (!NetworkUtils.isNetworkAvailable(getContext())) {
                        hideKeyboard();
                    } else if (!TextUtils.isEmpty(keywords)) {
                        onSearch(keywords);
                        hideKeyboard();
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected int getMenuRes() {
        // A positive id, so super.initToolbar inflates R.menu.menu_search.
        return R.menu.menu_search;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // With a network, empty text with a non-search action, or any non-search action, returns
        // false; without a network, every case returns true.
        boolean handled = true;
        final String keywords = searchEdit.getText().toString().trim();

        if (TextUtils.isEmpty(keywords) && actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();

        } else if (NetworkUtils.isNetworkAvailable(this)) {
            if (!TextUtils.isEmpty(keywords) && actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearch(keywords);
                hideKeyboard();
            } else {
                handled = false;
            }
        }

        return handled;
    }

    protected abstract void onSearch(String keywords);

    private void focusSearchInput() {
        searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(this, searchEdit);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, searchEdit);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Toggles only between VISIBLE and INVISIBLE; a GONE clear button stays GONE.
        if (TextUtils.isEmpty(searchEdit.getText().toString())) {
            if (clearView.getVisibility() == View.VISIBLE) {
                clearView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (clearView.getVisibility() == View.INVISIBLE) {
                clearView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the activity itself, for use inside anonymous listeners where this refers to the
     * listener.
     */
    public Context getContext() {
        return this;
    }
}
