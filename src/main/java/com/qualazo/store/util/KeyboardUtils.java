/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager.
 */
package com.qualazo.store.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示与隐藏
 */
public class KeyboardUtils {

    public static void showKeyboard(Context context, View view) {
        // Focus is requested first because the input method shows only for a focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by the window token, so any view in the window will do.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
