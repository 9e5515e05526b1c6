/*
 * Copies each request through newBuilder, rewrites the copy's URL and header, and hands only the
 * copy down the OkHttp chain.
 */
package com.mibelix.clipdoll.base;

import android.content.Context;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.util.DeviceUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the device id header (when the device has one) and sends the request to ClipDollApplication.serverUrl's address.
 */
public class HeaderInterceptor implements Interceptor {
    private final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // HttpUrl.get throws IllegalArgumentException when serverUrl returns text that is not an
        // http or https URL.
        Request.Builder builder = request.newBuilder().url(HttpUrl.get(ClipDollApplication.serverUrl(request.url().toString())));
        String deviceId = DeviceUtils.getDeviceId(context);
        if (deviceId != null) {
            // header() replaces any deviceId already present instead of adding a second value.
            builder.header("deviceId", deviceId);
        }
        return chain.proceed(builder.build());
    }
}
