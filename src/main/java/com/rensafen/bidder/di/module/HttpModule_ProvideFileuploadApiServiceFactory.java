/*
 * Wires a FileuploadApiService into Dagger's graph by calling
 * HttpModule.provideFileuploadApiService with a resolved HttpAction and Retrofit. get(),
 * provideInstance and proxyProvideFileuploadApiService form a chain. The first supplies the stored
 * state, the second turns providers into values, and the third calls the module and checks for
 * null. Each get() walks the whole chain again, since no result is stored.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.common.FileuploadApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideFileuploadApiServiceFactory implements Factory<FileuploadApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideFileuploadApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public FileuploadApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static FileuploadApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return proxyProvideFileuploadApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideFileuploadApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideFileuploadApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  /**
   * Accepts resolved values rather than providers, so a caller that already holds an HttpAction
   * and a Retrofit can obtain the service directly; a null module result throws
   * NullPointerException.
   */
  public static FileuploadApiService proxyProvideFileuploadApiService(HttpModule instance,
      HttpAction httpAction, Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideFileuploadApiService(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
