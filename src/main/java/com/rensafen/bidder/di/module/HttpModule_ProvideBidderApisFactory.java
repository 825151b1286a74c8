/*
 * Supplies BidderApiService for injection. get() passes through provideInstance, which resolves an
 * HttpAction and a Retrofit, to proxyProvideBidderApis. That method calls
 * HttpModule.provideBidderApis and throws a NullPointerException if it returns null. Because that
 * module method constructs a new BidderApiService on each call, this factory alone does not make
 * the service a single instance.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideBidderApisFactory implements Factory<BidderApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideBidderApisFactory(HttpModule module, Provider<HttpAction> httpActionProvider,
      Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public BidderApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static BidderApiService provideInstance(HttpModule module, Provider<HttpAction> httpActionProvider,
      Provider<Retrofit> apiRetrofitProvider) {
    return proxyProvideBidderApis(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  /**
   * Only wraps the module and the two providers, so it can run before any of the values they
   * supply has been built.
   */
  public static HttpModule_ProvideBidderApisFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideBidderApisFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static BidderApiService proxyProvideBidderApis(HttpModule instance, HttpAction action,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBidderApis(action, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
