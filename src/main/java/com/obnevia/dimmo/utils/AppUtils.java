/*
 * Holds static app helpers: one reads the installed version code, and one posts work to the main
 * thread.
 */
package com.obnevia.dimmo.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * App信息和主线程任务
 */
public class AppUtils {

    /**
     * Bound to the main Looper, so tasks posted here run on the UI thread whatever thread posts
     * them.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 tells the caller that the package lookup failed.
            return 0;
        }
    }

    /**
     * The task is held until it runs; the delay is in milliseconds.
     */
    public static void postTaskDelay(Runnable task, long delayMillis) {
        sHandler.postDelayed(task, delayMillis);
    }
}
