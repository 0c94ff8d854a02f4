/*
 * Shows one of three level icons for a member level string, and hides the view for any other
 * value.
 */
package com.qualazo.store.util;

import android.view.View;
import android.widget.ImageView;

import com.qualazo.store.R;

/**
 * 按会员等级显示等级图标，没有对应等级时隐藏
 */
public class LevelIconUtils {
    private static final int[] LEVEL_ICONS = {R.drawable.icon_level1, R.drawable.icon_level2, R.drawable.icon_level3};

    public static void setLevelIcon(String level, ImageView imageView) {
        int index;
        try {
            // Levels start at 1, so "1" maps to index 0 and "3" to index 2. "0", "4", null and
            // non-numbers fall outside the array and hide the icon.
            index = Integer.parseInt(level) - 1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index >= 0 && index < LEVEL_ICONS.length) {
            imageView.setImageResource(LEVEL_ICONS[index]);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
