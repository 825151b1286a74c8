/*
 * Hands Dagger a FeedbackApiService built by HttpModule.provideFeedbackApiService from an
 * HttpAction and a Retrofit. The module and both providers are fixed at construction, and get()
 * defers to provideInstance. provideInstance resolves the providers and calls
 * proxyProvideFeedbackApiService, which invokes the module and throws if it returned null. Nothing
 * is memoized, so every get() returns whatever the module gives for freshly resolved inputs.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.bidder.FeedbackApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideFeedbackApiServiceFactory implements Factory<FeedbackApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideFeedbackApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public FeedbackApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static FeedbackApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return proxyProvideFeedbackApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  /**
   * Equivalent to the public constructor: it only stores the references, so creating the factory
   * calls neither provider nor any module method.
   */
  public static HttpModule_ProvideFeedbackApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideFeedbackApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static FeedbackApiService proxyProvideFeedbackApiService(HttpModule instance,
      HttpAction httpAction, Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideFeedbackApiService(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
