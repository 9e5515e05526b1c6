/*
 * Supplies a SetCookieCache straight from AppModule.provideSetCookieCache. The factory has no
 * dependencies and holds no state, so one shared INSTANCE serves every create() call.
 */
package com.mibelix.clipdoll.base;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSetCookieCacheFactory
    implements Factory<SetCookieCache> {
  private static final ApplicationModule_ProvideSetCookieCacheFactory INSTANCE =
      new ApplicationModule_ProvideSetCookieCacheFactory();

  @Override
  public SetCookieCache get() {
    // Each get() calls AppModule again, so whether callers share one cache depends on AppModule or
    // on scoping outside this factory.
    return Preconditions.checkNotNull(
        AppModule.provideSetCookieCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetCookieCache> create() {
    return INSTANCE;
  }

  /** Proxies {@link AppModule#provideSetCookieCache()}. */
  public static SetCookieCache proxyProvideSetCookieCache() {
    return AppModule.provideSetCookieCache();
  }
}
