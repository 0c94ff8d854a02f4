/*
 * Formats server millisecond strings as local date-time text in three patterns. Also adds small
 * helpers for colors, the back key, API level checks, hiding the keyboard and checking whether a
 * package is installed.
 */
package com.qualazo.store.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化（服务端时间为毫秒字符串）及其它小工具
 */
public class DateUtils {
    private static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_DATE = "yyyy-MM-dd";
    private static final String PATTERN_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String WX_PACKAGE_NAME = "com.tencent.mm";

    private static String formatMillis(String millis, String pattern) {
        // Empty or null input gives an empty string. Text that is not a long, including numbers
        // outside the long range, comes back unchanged.
        if (TextUtils.isEmpty(millis)) {
            return "";
        }
        try {
            // A new SimpleDateFormat is made on each call, so no formatter is shared across
            // threads. The default time zone and locale apply, and surrounding spaces are trimmed
            // before parsing.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException e) {
            // 不是毫秒数时原样显示
            return millis;
        }
    }

    public static String format(String millis) {
        return formatMillis(millis, PATTERN_MINUTE);
    }

    public static String formatDate(String millis) {
        return formatMillis(millis, PATTERN_DATE);
    }

    public static String formatTime(String millis) {
        return formatMillis(millis, PATTERN_TIME);
    }

    /**
     * 同 formatTime：把毫秒字符串格式化为时间
     */
    public static String formatAmount(String millis) {
        return formatTime(millis);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * 主界面按返回键：回到桌面，应用留在后台
     */
    public static void handleBackPressed(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // Needed when context is not an Activity, because starting an activity from another kind
        // of context requires a new task.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(home);
    }

    public static boolean hasApiLevel(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static boolean isSdkAtLeast(int level) {
        // Delegates to hasApiLevel; both give the same answer.
        return hasApiLevel(level);
    }

    public static void hideKeyboard(Context context, View view) {
        KeyboardUtils.hideKeyboard(context, view);
    }

    public static boolean isWxAppInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package named by
            // WX_PACKAGE_NAME is not installed, which maps to false.
            context.getPackageManager().getPackageInfo(WX_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
