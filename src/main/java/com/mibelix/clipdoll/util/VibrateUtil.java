/*
 * Vibrates once for the given number of milliseconds; the manifest must declare the VIBRATE
 * permission.
 */
package com.mibelix.clipdoll.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
    public static void vibrate(Context context, int millis) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
    }
}
