/*
 * Getui delivers its callbacks to this service; onReceiveClientId only logs, at error level, the
 * client id it is handed.
 */
package com.mibelix.clipdoll;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.mibelix.clipdoll.util.LogUtil;

/**
 * Receives Getui's callbacks; MainActivity registers it with PushManager.registerPushIntentService.
 */
public class DemoIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtil.e("getui clientid: " + clientid);
    }
}
