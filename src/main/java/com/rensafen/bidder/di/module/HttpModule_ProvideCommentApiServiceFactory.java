/*
 * Supplies CommentApiService instances to Dagger by calling HttpModule's provideCommentApiService
 * with an HttpAction and a Retrofit. get() passes the stored providers to provideInstance, which
 * resolves both. It then forwards them to proxyProvideCommentApiService, which makes the module
 * call and checks for null. No result is kept, so each get() resolves both providers and calls the
 * module again.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.api.bidder.CommentApiService;
import com.rensafen.bidder.network.http.HttpAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideCommentApiServiceFactory implements Factory<CommentApiService> {
  private final HttpModule module;

  private final Provider<HttpAction> httpActionProvider;

  private final Provider<Retrofit> apiRetrofitProvider;

  public HttpModule_ProvideCommentApiServiceFactory(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    this.module = module;
    this.httpActionProvider = httpActionProvider;
    this.apiRetrofitProvider = apiRetrofitProvider;
  }

  @Override
  public CommentApiService get() {
    return provideInstance(module, httpActionProvider, apiRetrofitProvider);
  }

  public static CommentApiService provideInstance(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    // Java evaluates arguments left to right, so httpActionProvider.get() runs before
    // apiRetrofitProvider.get(); if the first throws, the Retrofit provider is never asked.
    return proxyProvideCommentApiService(module, httpActionProvider.get(), apiRetrofitProvider.get());
  }

  public static HttpModule_ProvideCommentApiServiceFactory create(HttpModule module,
      Provider<HttpAction> httpActionProvider, Provider<Retrofit> apiRetrofitProvider) {
    return new HttpModule_ProvideCommentApiServiceFactory(module, httpActionProvider, apiRetrofitProvider);
  }

  public static CommentApiService proxyProvideCommentApiService(HttpModule instance,
      HttpAction httpAction, Retrofit apiRetrofit) {
    return Preconditions.checkNotNull(instance.provideCommentApiService(httpAction, apiRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
