/*
 * Supplies an OkHttpClient to Dagger. get() delegates to provideInstance, which takes an
 * OkHttpClient.Builder from the stored provider. It passes that builder to the module's
 * provideClient through proxyProvideClient, which rejects a null result. No client is cached, so
 * each get() asks the builder provider again and calls provideClient again.
 */
package com.rensafen.bidder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideClientFactory(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, builderProvider);
  }

  public static OkHttpClient provideInstance(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return proxyProvideClient(module, builderProvider.get());
  }

  public static HttpModule_ProvideClientFactory create(HttpModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideClientFactory(module, builderProvider);
  }

  public static OkHttpClient proxyProvideClient(HttpModule instance, OkHttpClient.Builder builder) {
    // If provideClient returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
