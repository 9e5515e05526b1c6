/*
 * Dagger-style factory for OkHttpClient. get() takes a SetCookieCache from its provider, passes it
 * to AppModule.provideOkHttpClient and turns a null result into a NullPointerException with the
 * given message. Nothing is cached, so each get() builds a new client.
 */
package com.mibelix.clipdoll.base;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {

    private final Provider<SetCookieCache> cookieCacheProvider;

    public OkHttpClientFactory(Provider<SetCookieCache> provider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
        // get().
        assert null != provider;
        this.cookieCacheProvider = provider;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(AppModule.provideOkHttpClient(cookieCacheProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(Provider<SetCookieCache> provider) {
        return new OkHttpClientFactory(provider);
    }

    /**
     * Calls the module directly, without the null check that get() applies.
     */
    public static OkHttpClient
    provideOkHttpClient(SetCookieCache cookieCache) {
        return AppModule.provideOkHttpClient(cookieCache);
    }
}
