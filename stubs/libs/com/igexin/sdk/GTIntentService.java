// Stands in for the Getui push SDK's GTIntentService: hands the client id given by PushManager to the app's callback.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GTIntentService extends IntentService {
    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.getStringExtra("clientid") != null) {
            onReceiveClientId(this, intent.getStringExtra("clientid"));
        }
    }

    public abstract void onReceiveClientId(Context context, String clientid);
}
