/*
 * Supplies BidShopApiService for injection. Each get() resolves an HttpAction and a Retrofit from
 * its providers and passes both to HttpModule.provideBidShopApiService, which constructs a new
 * service from them. The factory keeps no instance, and proxyProvideBidShopApiService turns a null
 * result into a NullPointerException with the message shown.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.bidder.BidShopApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideBidShopApiServiceFactory implements Factory<BidShopApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  /**
   * Whatever Retrofit this provider yields is used; the factory does not check which base URL it
   * was built with.
   */
  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideBidShopApiServiceFactory(HttpModule module, Provider<HttpAction> httpActionProvider,
      Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public BidShopApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static BidShopApiService provideInstance(HttpModule module, Provider<HttpAction> httpActionProvider,
      Provider<Retrofit> apiRetrofitProvider) {
    // Java evaluates arguments left to right, so the HttpAction is fetched first and a failure
    // building it stops the call before the Retrofit is requested.
    return proxyProvideBidShopApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideBidShopApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideBidShopApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static BidShopApiService proxyProvideBidShopApiService(HttpModule instance,
      HttpAction action, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBidShopApiService(action, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
