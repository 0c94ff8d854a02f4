/*
 * Shows short toasts from text or a string resource. Every other method forwards to one of the two
 * show overloads, so each one gets the null-context check.
 */
package com.qualazo.store.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示；Fragment 未附着时 Context 可能为 null，此时不提示
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards to show; the variants below do the same for text or for resource ids.
     */
    public static void showRes(Context context, int resId) {
        show(context, resId);
    }

    public static void showText(Context context, String text) {
        show(context, text);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToastRes(Context context, int resId) {
        show(context, resId);
    }
}
