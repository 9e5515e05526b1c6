/*
 * Supplies an OkHttpClient to the Dagger graph by passing the SetCookieCache from its provider
 * into AppModule.provideOkHttpClient. Each get() call resolves the cache and builds a client, so
 * any reuse depends on how callers wrap this factory.
 */
package com.mibelix.clipdoll.base;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final Provider<SetCookieCache> cookieCacheProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(
      Provider<SetCookieCache> cookieCacheProvider) {
    assert cookieCacheProvider != null;
    // The assert only runs when Java assertions are enabled, and otherwise a null provider fails
    // on the first get().
    this.cookieCacheProvider = cookieCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if AppModule
    // returns null, so consumers never receive a null client.
    return Preconditions.checkNotNull(
        AppModule.provideOkHttpClient(cookieCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(Provider<SetCookieCache> cookieCacheProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(cookieCacheProvider);
  }

  /** Proxies {@link AppModule#provideOkHttpClient(SetCookieCache)}. */
  public static OkHttpClient proxyProvideOkHttpClient(SetCookieCache cookieCache) {
    // Unlike get(), this takes the cache directly and skips the null check.
    return AppModule.provideOkHttpClient(cookieCache);
  }
}
