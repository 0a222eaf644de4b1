/*
 * Stores app strings in one private SharedPreferences file. init must run before any getter or
 * setter, because sp stays null until then.
 */
package com.obnevia.dimmo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储: SharedPreferences of the app, opened once by the Application.
 */
public class PreUtils {

    private static SharedPreferences sp;

    public static void init(Context context) {
        // Each call reopens the same "dimmo" file and replaces the reference.
        sp = context.getSharedPreferences("dimmo", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background and returns at once, so no result is reported.
        sp.edit().putString(key, value).apply();
    }
}
