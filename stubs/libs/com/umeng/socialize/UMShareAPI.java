// Stands in for UMeng share (com.umeng.socialize) UMShareAPI: getPlatformInfo answers like QQ sign-in (onStart, onComplete with this device's user).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final SharedPreferences prefs;

    private UMShareAPI(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    /**
     * Every platform gets the same made-up QQ-style profile, with a fixed gender, city and
     * province and an empty icon URL, and with an openid kept per platform on this device.
     * onActivityResult does nothing here.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String openid = prefs.getString(platform + "_openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString(platform + "_openid", openid).apply();
        }
        final Map<String, String> user = new HashMap<>();
        user.put("openid", openid);
        user.put("name", "QQ用户" + openid.substring(0, 6));
        user.put("iconurl", "");
        user.put("gender", "男");
        user.put("city", "深圳");
        user.put("province", "广东");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_GET_PROFILE, user);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
