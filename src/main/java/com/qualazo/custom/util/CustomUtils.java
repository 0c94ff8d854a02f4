/*
 * Hides the soft keyboard by casting the context to Activity, so callers must pass an Activity;
 * any other Context fails with ClassCastException before the focus check.
 */
package com.qualazo.custom.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qualazo.store.util.KeyboardUtils;

/**
 * 定制功能用的小工具
 */
public class CustomUtils {

    /**
     * 隐藏当前页面获得焦点的输入框的软键盘
     */
    public static void hideKeyboard(Context context) {
        // 没有获得焦点的输入框时无需隐藏
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            KeyboardUtils.hideKeyboard(context, focus);
        }
    }
}
