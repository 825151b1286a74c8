/*
 * Supplies a Retrofit instance for injection by resolving a Retrofit.Builder, an OkHttpClient and
 * a Gson from its three providers and passing them to HttpModule.provideApiRetrofit. get() runs
 * provideInstance, which fetches the three values in that order. It then calls
 * proxyProvideApiRetrofit, which throws a NullPointerException if the module returns null.
 */
package com.rensafen.bidder.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * All three providers are called on each get() and none of the results is kept here; any reuse
   * of a builder, client or Gson comes from what the providers themselves return.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideApiRetrofitFactory(HttpModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(HttpModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return proxyProvideApiRetrofit(module, builderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static HttpModule_ProvideApiRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideApiRetrofitFactory(module, builderProvider, clientProvider, gsonProvider);
  }

  /**
   * Static, so the module method can be called with values already at hand, bypassing the
   * providers.
   */
  public static Retrofit proxyProvideApiRetrofit(HttpModule instance, Retrofit.Builder builder,
      OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(instance.provideApiRetrofit(builder, client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
