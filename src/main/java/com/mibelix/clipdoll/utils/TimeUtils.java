package com.mibelix.clipdoll.utils;

import com.mibelix.clipdoll.util.DateUtils;

public class TimeUtils {
    /**
     * "刚刚", "x分钟前", "x小时前" within a day, else the date in pattern (null: default).
     */
    public static String getFriendlyTimeArticleByNow(long millis, String pattern) {
        long span = System.currentTimeMillis() - millis;
        if (span < 60000) {
            return "刚刚";
        } else if (span < 3600000) {
            return span / 60000 + "分钟前";
        } else if (span < 86400000) {
            return span / 3600000 + "小时前";
        }
        return DateUtils.format(millis, pattern);
    }
}
