/*
 * Provides OpenShopApiService to Dagger by resolving an HttpAction and a Retrofit and handing them
 * to HttpModule.provideOpenShopApiService. The constructor, or the equivalent static create,
 * captures the module and both providers. get() routes through provideInstance to
 * proxyProvideOpenShopApiService, which makes the module call and fails with NullPointerException
 * on a null result. Every get() repeats provider resolution and the module call, since no instance
 * is retained.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.apply.OpenShopApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideOpenShopApiServiceFactory implements Factory<OpenShopApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideOpenShopApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public OpenShopApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static OpenShopApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    // httpActionProvider is resolved first; an exception there stops before apiRetrofitProvider is
    // asked and before the module is called.
    return proxyProvideOpenShopApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideOpenShopApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideOpenShopApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static OpenShopApiService proxyProvideOpenShopApiService(HttpModule instance,
      HttpAction httpAction, Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideOpenShopApiService(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
