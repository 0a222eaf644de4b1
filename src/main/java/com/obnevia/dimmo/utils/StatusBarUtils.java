/*
 * Makes the status bar a translucent black layer with page content drawn under it.
 */
package com.obnevia.dimmo.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 透明状态栏
 */
public class StatusBarUtils {

    /**
     * 内容延伸到状态栏下面, 状态栏为 alpha 的黑色 (调用处 offsetView 都是 null)
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View offsetView) {
        Window window = activity.getWindow();
        // Clears the translucent flag and enables system bar background drawing; setStatusBarColor
        // has no effect without the second flag.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha runs from 0 to 255: 0 gives a fully transparent bar and 255 solid black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = window.getDecorView();
        // The layout flags let content extend under the status bar, while the flags already set
        // are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
