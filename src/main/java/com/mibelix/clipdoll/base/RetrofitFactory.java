/*
 * Dagger-style factory for Retrofit. get() asks its provider for an OkHttpClient, hands it to
 * AppModule.provideRetrofit and rejects a null result with a NullPointerException. Each call
 * returns a new Retrofit built on whatever client the provider gives.
 */
package com.mibelix.clipdoll.base;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(Provider<OkHttpClient> provider) {
        // Active only with Java assertions enabled.
        assert null != provider;
        this.okHttpClientProvider = provider;
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(AppModule.provideRetrofit(okHttpClientProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory(okHttpClientProvider);
    }

    /**
     * Static path straight to the module, skipping the null check.
     */
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return AppModule.provideRetrofit(okHttpClient);
    }
}
