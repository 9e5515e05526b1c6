/*
 * Supplies the networking stack: a Retrofit instance built on an OkHttpClient, whose cookie jar
 * combines an in-memory SetCookieCache with SharedPreferences storage. Dagger resolves
 * SetCookieCache first, then OkHttpClient, then Retrofit. None of these providers carries a scope,
 * so each request for Retrofit builds a new client and a new cookie cache. Each new cache also
 * replaces the one held in ClipDollApplication.cookieCache.
 */
package com.mibelix.clipdoll.base;

import android.app.Application;
import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.util.LogUtil;

import java.util.concurrent.TimeUnit;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppModule {

    /**
     * Applied separately to connect, read and write, so a single call can wait up to ten seconds
     * in each phase.
     */
    private static final int TIMEOUT_SECONDS = 10;

    /**
     * Any injected Context is the Application itself, never an Activity.
     */
    @Binds
    abstract Context bindContext(Application application);

    /**
     * Static because the module is abstract and cannot be instantiated. Retrofit requires the base
     * URL to end with a slash, and relative endpoint paths resolve against it. Gson converts
     * bodies, and the RxJava2 adapter lets service methods return RxJava2 types.
     */
    @Provides
    static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example/")
                .client(okHttpClient)
                .build();
    }

    @Provides
    static OkHttpClient provideOkHttpClient(SetCookieCache setCookieCache) {
        //日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.e(message);
            }
        });
        // BODY level logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Persisted cookies are read from the SharedPreferences of ClipDollApplication.instance,
        // so that static field must be set before the first client is built.
        PersistentCookieJar persistentCookieJar = new PersistentCookieJar(setCookieCache, new SharedPrefsCookiePersistor(ClipDollApplication.instance));

        // Added first, the logging interceptor is outermost. It therefore logs the request before
        // HeaderInterceptor handles it, and the response after.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new HeaderInterceptor(ClipDollApplication.instance))
                .cookieJar(persistentCookieJar)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    static SetCookieCache provideSetCookieCache() {
        // Overwrites the shared static on every call, so it always points at the most recently
        // provided cache.
        ClipDollApplication.cookieCache = new SetCookieCache();
        return ClipDollApplication.cookieCache;
    }
}
