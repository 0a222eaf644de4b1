/*
 * Formats epoch milliseconds as dates in the device's default time zone.
 */
package com.obnevia.dimmo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /** yyyy-MM-dd */
    public static String formatDateTime(long time) {
        // Builds a new formatter on each call, so no SimpleDateFormat is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** yyyy-MM */
    public static String formatDateTimeYear(long time) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date(time));
    }
}
