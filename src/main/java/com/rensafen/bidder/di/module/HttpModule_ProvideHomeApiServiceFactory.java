/*
 * Creates HomeApiService objects for Dagger. provideInstance resolves an HttpAction and then a
 * Retrofit from the stored providers. proxyProvideHomeApiService passes them to
 * HttpModule.provideHomeApiService and rejects null. get() is just provideInstance applied to the
 * constructor's fields, so the factory holds no service instance and each call asks the providers
 * and the module anew.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.home.HomeApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideHomeApiServiceFactory implements Factory<HomeApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  /**
   * Resolved only on get(), never in the constructor, so constructing this factory does not build
   * a Retrofit; the provider is first asked when a HomeApiService is requested.
   */
  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideHomeApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public HomeApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static HomeApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return proxyProvideHomeApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideHomeApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideHomeApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static HomeApiService proxyProvideHomeApiService(HttpModule instance, HttpAction httpAction,
      Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideHomeApiService(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
