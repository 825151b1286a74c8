/*
 * Builds OrderFormApiService for Dagger from two inputs, an HttpAction and a Retrofit, by
 * delegating to HttpModule.provideOrderFormApiService. The path runs from get() to
 * provideInstance, which resolves both providers, and then to proxyProvideOrderFormApiService,
 * which calls the module and null-checks the result. Nothing is stored between calls, so two get()
 * calls produce two module calls.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.order.OrderFormApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideOrderFormApiServiceFactory implements Factory<OrderFormApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  /**
   * Held as a Provider rather than a Retrofit, so resolution waits until get(); the constructor
   * only records the reference.
   */
  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideOrderFormApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public OrderFormApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static OrderFormApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return proxyProvideOrderFormApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideOrderFormApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideOrderFormApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static OrderFormApiService proxyProvideOrderFormApiService(HttpModule instance,
      HttpAction httpAction, Retrofit apiRetrofit) {
    // The module must not return null here; if it does, checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.provideOrderFormApiService(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
