/*
 * Supplies HttpActionImpl by passing an OkHttpClient and a Gson, each taken from its provider, to
 * HttpModule.provideHttpActionImpl. get() delegates to provideInstance, which resolves the client
 * before the Gson instance. It then calls proxyProvideHttpActionImpl, which makes the module call
 * and throws on null. No instance is cached, so each get() resolves both providers again.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.http.HttpActionImpl;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideHttpActionImplFactory implements Factory<HttpActionImpl> {
  private final HttpModule module;

  /**
   * The OkHttpClient comes from this provider rather than being built here, so client
   * configuration stays with whichever binding supplies it.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public HttpModule_ProvideHttpActionImplFactory(HttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HttpActionImpl get() {
    return provideInstance(module, httpClientProvider, gsonProvider);
  }

  public static HttpActionImpl provideInstance(HttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return proxyProvideHttpActionImpl(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static HttpModule_ProvideHttpActionImplFactory create(HttpModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new HttpModule_ProvideHttpActionImplFactory(module, httpClientProvider, gsonProvider);
  }

  public static HttpActionImpl proxyProvideHttpActionImpl(HttpModule instance,
      OkHttpClient httpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideHttpActionImpl(httpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
