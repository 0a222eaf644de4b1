/*
 * Converts dp values to pixels using the screen density.
 */
package com.obnevia.dimmo.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 5dp at
        // density 1.5 is 7.5, then 8.0, then 8.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
