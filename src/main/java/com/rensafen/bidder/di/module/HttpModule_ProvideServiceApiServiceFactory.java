/*
 * Builds a ServiceApiService for Dagger from an HttpAction and a Retrofit. Calling get hands the
 * module and both providers to the static provideInstance, which resolves each provider and passes
 * the values to proxyProvideServiceApiService. That method calls
 * HttpModule.provideServiceApiService. create is the static entry point that wraps the three
 * dependencies. Nothing is cached here, so each get call resolves both providers again and returns
 * whatever the module method builds.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.home.service.ServiceApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideServiceApiServiceFactory implements Factory<ServiceApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideServiceApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public ServiceApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static ServiceApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    // The HttpAction provider is resolved before the Retrofit provider on every call; any scoping
    // of those values lives in the providers, not in this factory.
    return proxyProvideServiceApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideServiceApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideServiceApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static ServiceApiService proxyProvideServiceApiService(HttpModule instance,
      HttpAction httpAction, Retrofit apiRetrofit) {
    // A null from the module method fails here with the given message rather than reaching the
    // injection site, since the provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideServiceApiService(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
