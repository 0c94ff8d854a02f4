/*
 * Wraps the private config preferences file: generic boolean access plus one string slot for the
 * hotfix configuration. Writes are applied asynchronously.
 */
package com.qualazo.store.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置（SharedPreferences）
 */
public class ConfigPrefs {
    private static final String PREFS_NAME = "config";
    private static final String KEY_HOTFIX_CONFIG = "hotfix_config";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * This file also holds hotfix_config, and reading that key as a boolean would throw
     * ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getHotfixConfig(Context context) {
        // Returns null until a config has been saved; saving null removes the key again.
        return getPrefs(context).getString(KEY_HOTFIX_CONFIG, null);
    }

    public static void saveHotfixConfig(Context context, String config) {
        getPrefs(context).edit().putString(KEY_HOTFIX_CONFIG, config).apply();
    }
}
