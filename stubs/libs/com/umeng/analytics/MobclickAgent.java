// Stands in for UMeng analytics (com.umeng.analytics) MobclickAgent: analytics can't be reported from here, so events are dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
