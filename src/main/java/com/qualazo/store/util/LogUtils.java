/*
 * Writes debug messages to logcat under one tag, only while AppConfig.DEBUG is set.
 */
package com.qualazo.store.util;

import android.util.Log;

import com.qualazo.store.AppConfig;

/**
 * 调试日志，只在 DEBUG 时输出
 */
public class LogUtils {
    private static final String TAG = "store";

    public static void log(String message) {
        if (AppConfig.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
