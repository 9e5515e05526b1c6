/*
 * Supplies a Retrofit instance by asking its client provider for an OkHttpClient and handing it to
 * AppModule.provideRetrofit. The network chain therefore runs cookie cache, then client, then
 * Retrofit.
 */
package com.mibelix.clipdoll.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public ApplicationModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    assert clientProvider != null;
    // The assert is checked only when assertions are enabled, so a null provider would otherwise
    // surface as a NullPointerException in get().
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        AppModule.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(Provider<OkHttpClient> clientProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(OkHttpClient client) {
    return AppModule.provideRetrofit(client);
  }
}
