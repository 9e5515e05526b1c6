/*
 * The factory has no dependencies, so create() hands out one shared instance. Each get() still
 * calls AppModule.provideSetCookieCache, which makes a new cache and stores it in
 * ClipDollApplication.cookieCache.
 */
package com.mibelix.clipdoll.base;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetCookieCacheFactory implements Factory<SetCookieCache> {

    private static final SetCookieCacheFactory INSTANCE = new SetCookieCacheFactory();

    @Override
    public SetCookieCache get() {
        return Preconditions.checkNotNull(AppModule.provideSetCookieCache()
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SetCookieCache> create() {
        return INSTANCE;
    }

    /**
     * Static shortcut with the same side effect as get(), but without its null check.
     */
    public static SetCookieCache provideSetCookieCache() {
        return AppModule.provideSetCookieCache();
    }

}
