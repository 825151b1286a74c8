/*
 * Exposes HttpModule.provideOkHttpClientBuilder as a Dagger Factory; having no dependencies, get()
 * goes through provideInstance straight to proxyProvideOkHttpClientBuilder, which calls the module
 * and throws if it returns null.
 */
package com.rensafen.bidder.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpClientBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module);
  }

  /**
   * Takes only the module, so each call invokes provideOkHttpClientBuilder once and returns
   * whatever builder it produces.
   */
  public static OkHttpClient.Builder provideInstance(HttpModule module) {
    return proxyProvideOkHttpClientBuilder(module);
  }

  public static HttpModule_ProvideOkHttpClientBuilderFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
