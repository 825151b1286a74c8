/*
 * Builds an SsoApiService for Dagger from an HttpAction and a Retrofit. Calling get hands the
 * module and both providers to the static provideInstance, which resolves them and passes the
 * values to proxyProvideSsoApiService. That method calls HttpModule.provideSsoApiService. create
 * is the static entry point that wraps the dependencies. No instance is kept, so every get call
 * resolves both providers afresh and returns the module's result.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideSsoApiServiceFactory implements Factory<SsoApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> ssoRetrofitProvider;

  public HttpModule_ProvideSsoApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> ssoRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.ssoRetrofitProvider = ssoRetrofitProvider;
  }

  @Override
  public SsoApiService get() {
    return provideInstance(module, httpActionProvider, ssoRetrofitProvider);
  }

  public static SsoApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> ssoRetrofitProvider) {
    // Resolves the HttpAction first and then the Retrofit that the constructor received under the
    // SSO name.
    return proxyProvideSsoApiService(module, httpActionProvider.get(), ssoRetrofitProvider.get());
  }

  public static HttpModule_ProvideSsoApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> ssoRetrofitProvider) {
    return new HttpModule_ProvideSsoApiServiceFactory(module, httpActionProvider, ssoRetrofitProvider);
  }

  public static SsoApiService proxyProvideSsoApiService(HttpModule instance, HttpAction httpAction,
      Retrofit ssoRetrofit) {
    // Rejects a null result with this message, because the module method carries no nullable
    // marker.
    return Preconditions.checkNotNull(instance.provideSsoApiService(httpAction, ssoRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
