/*
 * All formatting goes through format, which builds a new SimpleDateFormat for each call with
 * Locale.CHINA and the device's default time zone. formatDate and both formatTime overloads only
 * delegate to it, while isSameDay compares calendar days.
 */
package com.mibelix.clipdoll.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds; a null pattern means "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    public static String format(long millis, String pattern) {
        // A fresh formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe.
        return new SimpleDateFormat(pattern == null ? "yyyy-MM-dd HH:mm:ss" : pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * Always uses the default pattern.
     */
    public static String formatTime(long millis) {
        return format(millis, null);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance(), c2 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        c2.setTimeInMillis(millis2);
        // Compares year and day-of-year in the default time zone. So 23:59 and 00:01 of the next
        // day are different days even though they are only 2 minutes apart.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
