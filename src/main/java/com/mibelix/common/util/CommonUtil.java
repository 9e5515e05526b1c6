/*
 * Holds one process-wide application context that init sets, and answers network checks from it;
 * getContext and isNetworkAvailable both rely on init having run first.
 */
package com.mibelix.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Application context for the common module; the application calls init(this) at start.
 */
public class CommonUtil {
    private static Context context;

    public static void init(Context ctx) {
        // Stores the application context, not the one passed in, so an activity handed here is not
        // kept alive by this field.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // False both when no network is active and when one is active but not connected.
        return info != null && info.isConnected();
    }
}
