/*
 * Checks whether the app may post notifications and opens the app's system details screen so the
 * user can change that.
 */
package com.mibelix.clipdoll.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

public class PermissionUtils {
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens this app's settings page, where notifications are switched on.
     */
    public static void openNotificationSettings(Activity activity) {
        // The package: URI built from the activity's own package name tells the details screen
        // which app to show.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
