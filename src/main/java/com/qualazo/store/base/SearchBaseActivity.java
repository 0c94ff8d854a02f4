/*
 * Base activity for a search screen. The subclass supplies the back, clear, search-field and
 * search-button views, and initViews registers this activity as their listener. A search starts
 * from either the button or the keyboard's search action. Both paths trim the text and call
 * onSearch only when the text is non-empty and NetworkUtils reports a network, hiding the keyboard
 * in each case. The clear view's visibility follows the field's text.
 */
package com.qualazo.store.base;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualazo.store.util.KeyboardUtils;
import com.qualazo.store.util.NetworkUtils;

public abstract class SearchBaseActivity extends BaseActivity
        implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Must run once the views exist; every getter is also called again on each click, so each must
     * keep returning the same view.
     */
    protected void initViews(String searchHint) {
        ImageView backView = getBackView();
        EditText searchEdit = getSearchEdit();
        ImageView clearView = getClearView();
        TextView searchButton = getSearchButton();

        backView.setOnClickListener(this);

        // A null or empty hint leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(searchHint)) {
            getSearchEdit().setHint(searchHint);
        }
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);

        clearView.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    protected abstract ImageView getBackView();

    protected abstract EditText getSearchEdit();

    protected abstract ImageView getClearView();

    protected abstract TextView getSearchButton();

    @Override
    public void onClick(View v) {
        final int widgetId = v.getId();

        if (widgetId == getBackView().getId()) { // back
            finish();

        } else if (widgetId == getClearView().getId()) { // clear text
            getSearchEdit().setText(null);

        } else if (widgetId == getSearchButton().getId()) { // search click event
            // Trimmed, so input made only of spaces counts as empty.
            String keywords = getSearchEdit().getText().toString().trim();

            // Empty input or no network only hides the keyboard; nothing is searched.
            if (TextUtils.isEmpty(keywords)) {
                hideKeyboard();

            } else if (!NetworkUtils.isNetworkAvailable(this)) {
                hideKeyboard();

            } else if (!TextUtils.isEmpty(keywords)) {
                onSearch(keywords);
                hideKeyboard();
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Empty text with the search action hides the keyboard and returns true. With a network,
        // non-empty text and the search action calls onSearch and returns true, and anything else
        // returns false. Without a network, every other case returns true and does nothing.
        boolean handled = true;
        final String keywords = getSearchEdit().getText().toString().trim();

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

    private void focusSearch() {
        EditText searchEdit = getSearchEdit();
        searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(this, searchEdit);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this, getSearchEdit());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Switches only between VISIBLE and INVISIBLE, so a clear view that starts as GONE stays
        // hidden.
        if (TextUtils.isEmpty(getSearchEdit().getText().toString())) {
            if (getClearView().getVisibility() == View.VISIBLE) {
                getClearView().setVisibility(View.INVISIBLE);
            }
        } else {
            if (getClearView().getVisibility() == View.INVISIBLE) {
                getClearView().setVisibility(View.VISIBLE);
            }
        }
    }
}
