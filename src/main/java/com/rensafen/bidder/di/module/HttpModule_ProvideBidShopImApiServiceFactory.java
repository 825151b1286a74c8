/*
 * Supplies BidShopImApiService for injection along the same path as the other service factories.
 * get() calls provideInstance, which resolves an HttpAction and a Retrofit.
 * proxyProvideBidShopImApiService then calls HttpModule.provideBidShopImApiService and rejects a
 * null result with a NullPointerException. Because that module method constructs a new service on
 * each call, every get() through this factory yields a fresh one.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.bidder.BidShopImApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideBidShopImApiServiceFactory implements Factory<BidShopImApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  /**
   * Only stores the module and the two providers; nothing is resolved until get() runs, so
   * building the factory cannot fail on a dependency.
   */
  public HttpModule_ProvideBidShopImApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public BidShopImApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static BidShopImApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return proxyProvideBidShopImApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideBidShopImApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideBidShopImApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static BidShopImApiService proxyProvideBidShopImApiService(HttpModule instance,
      HttpAction action, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBidShopImApiService(action, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
