/*
 * Sets up the app process: it stores itself in a static, builds the Dagger graph, and turns the
 * injected Retrofit into the static ClipDollService that screens call. It also registers with the
 * WeChat SDK and passes each created activity to ActivityLauncher.add and each destroyed one to
 * ActivityLauncher.remove. serverUrl lets a system property redirect HTTP and WebSocket traffic.
 * The remaining helpers format coins, IDs and divided amounts as text. The service statics stay
 * null until DaggerApplication's onCreate has called applicationInjector.
 */
package com.mibelix.clipdoll;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.mibelix.clipdoll.base.AppComponent;
import com.mibelix.clipdoll.base.DaggerAppComponent;
import com.mibelix.clipdoll.util.ActivityLauncher;
import com.mibelix.common.util.CommonUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import retrofit2.Retrofit;

public class ClipDollApplication extends DaggerApplication {
    public static ClipDollApplication instance;
    public static ClipDollService clipDollService;
    /** Cookies of the current HTTP client; the WebSockets send SESSION from here as token. */
    public static SetCookieCache cookieCache;
    /** Server time of the last user fetch, and the activity window (ms). */
    public static long startTime, pauseTime, resumeTime;

    @Inject
    public Retrofit retrofit;
    public IWXAPI wxApi;

    /**
     * With the system property clipdoll.server (e.g. "http://127.0.0.1:8080") set, any HTTP URL keeps its
     * path and query but goes to that address; ws/wss URLs likewise go to clipdoll.socket (e.g. "ws://127.0.0.1:8081").
     */
    public static String serverUrl(String url) {
        // Any URL starting with "ws", which includes "wss", reads clipdoll.socket and everything
        // else reads clipdoll.server; an unset or empty property returns the URL untouched.
        String server = System.getProperty(url.startsWith("ws") ? "clipdoll.socket" : "clipdoll.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceFirst("/$", "") + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * getClipDollService, getService and obtainClipDollService all return the same static field.
     */
    public static ClipDollService getClipDollService() {
        return clipDollService;
    }

    public static ClipDollService getService() {
        return clipDollService;
    }

    public static ClipDollService obtainClipDollService() {
        return clipDollService;
    }

    @Override
    public void onCreate() {
        // instance is assigned before super.onCreate, so it is already non-null when
        // applicationInjector runs.
        instance = this;
        CommonUtil.init(this);
        // DaggerApplication's onCreate calls applicationInjector, so clipDollService is filled in
        // during this call and not earlier.
        super.onCreate();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityLauncher.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityLauncher.remove(activity);
            }
        });
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // component.inject must run before retrofit.create, since inject is what sets the retrofit
        // field; reversing the two dereferences null.
        AppComponent component = DaggerAppComponent.builder().application(this).build();
        component.inject(this);
        clipDollService = retrofit.create(ClipDollService.class);
        return component;
    }

    /** Coins are kept in tenths: 1234 shows as "123". */
    public String scaleToIntString(long value) {
        // Integer division truncates toward zero, so 19 gives "1" and -15 gives "-1".
        return String.valueOf(value / 10);
    }

    public String transMoney(int value) {
        return scaleToIntString(value);
    }

    public String formatAccount(int id) {
        return "ID:" + id;
    }

    /** 600 / 100.0 gives "6", 990 / 100.0 gives "9.9". */
    public String divideToString(long value, double divisor) {
        // A zero divisor gives "Infinity", or "NaN" when value is also 0, because neither equals
        // its long cast.
        double result = value / divisor;
        return result == (long) result ? String.valueOf((long) result) : String.valueOf(result);
    }
}
