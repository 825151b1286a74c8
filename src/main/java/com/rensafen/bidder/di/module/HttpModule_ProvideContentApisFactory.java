/*
 * Produces the ContentApiService binding, where the module's provideContentApis receives an
 * HttpAction and a Retrofit resolved from the two stored providers. Control runs from get() to
 * provideInstance to proxyProvideContentApis, and only the last of these touches the module. The
 * factory keeps no state beyond the module and the providers. Repeated get() calls therefore each
 * repeat the full resolution and the module call.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.content.ContentApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideContentApisFactory implements Factory<ContentApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideContentApisFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public ContentApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static ContentApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return proxyProvideContentApis(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideContentApisFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideContentApisFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static ContentApiService proxyProvideContentApis(HttpModule instance,
      HttpAction httpAction, Retrofit apiRetrofit) {
    // A null return from provideContentApis raises a NullPointerException carrying this message
    // instead of reaching the code that injected ContentApiService.
    return Preconditions.checkNotNull(instance.provideContentApis(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
