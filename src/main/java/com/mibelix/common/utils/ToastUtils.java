/*
 * Short and long toast names that forward to ToastUtil.
 */
package com.mibelix.common.utils;

import com.mibelix.common.util.ToastUtil;

public class ToastUtils {
    public static void showShort(String msg) {
        ToastUtil.show(msg);
    }

    public static void showLong(String msg) {
        ToastUtil.showLong(msg);
    }
}
