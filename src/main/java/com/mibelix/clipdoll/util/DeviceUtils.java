package com.mibelix.clipdoll.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device keeps no VIP card; the server's card type comes from getVipCard.
     */
    public static String getCardType() {
        return "";
    }
}
