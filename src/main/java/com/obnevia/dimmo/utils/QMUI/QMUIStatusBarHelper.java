/*
 * Switches the status bar icons between dark and light by toggling a single system UI flag.
 */
package com.obnevia.dimmo.utils.QMUI;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏图标颜色
 */
public class QMUIStatusBarHelper {

    /** 深色图标(浅色状态栏) */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Uses OR, so every other flag already set on the decor view is kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** 浅色图标(深色状态栏) */
    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Uses AND with the inverted flag, so only the light-status-bar bit is cleared.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
