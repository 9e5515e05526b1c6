/*
 * Forwards the context and network checks to CommonUtil, so both need its init to have run.
 */
package com.mibelix.common.utils;

import android.content.Context;

import com.mibelix.common.util.CommonUtil;

public class Utils {
    public static Context getContext() {
        return CommonUtil.getContext();
    }

    public static boolean checkNetWork() {
        return CommonUtil.isNetworkAvailable();
    }
}
