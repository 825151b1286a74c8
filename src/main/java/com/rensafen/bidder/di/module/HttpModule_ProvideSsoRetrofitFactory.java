/*
 * Builds a Retrofit instance for Dagger from a Retrofit.Builder, an OkHttpClient and a Gson.
 * Calling get hands the module and the three providers to the static provideInstance. That method
 * resolves each provider and passes the values to proxyProvideSsoRetrofit, which calls
 * HttpModule.provideSsoRetrofit. create is the static constructor wrapper. The factory holds no
 * built Retrofit, so each get call resolves all three providers again and asks the module for a
 * new result.
 */
package com.rensafen.bidder.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideSsoRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideSsoRetrofitFactory(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    // Dependencies are resolved in a fixed order: builder, then client, then Gson, each once per
    // call.
    return proxyProvideSsoRetrofit(module, builderProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static HttpModule_ProvideSsoRetrofitFactory create(HttpModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideSsoRetrofitFactory(module, builderProvider, clientProvider, gsonProvider);
  }

  public static Retrofit proxyProvideSsoRetrofit(HttpModule instance, Retrofit.Builder builder,
      OkHttpClient client, Gson gson) {
    // A null from provideSsoRetrofit throws with this message instead of being injected, since
    // that provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideSsoRetrofit(builder, client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
