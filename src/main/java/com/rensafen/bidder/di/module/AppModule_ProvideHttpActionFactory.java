/*
 * Supplies HttpAction for injection by taking an HttpActionImpl from its provider and handing it
 * to AppModule.provideHttpAction, which returns it under the interface type. Calls run get, then
 * provideInstance, then proxyProvideHttpAction. A null from the module raises a
 * NullPointerException.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.http.HttpActionImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpActionFactory implements Factory<HttpAction> {
  private final AppModule module;

  /**
   * This provider is queried once per get(), so whether the same HttpActionImpl comes back each
   * time depends on the provider, not on this factory.
   */
  private final Provider<HttpActionImpl> httpActionImplProvider;

  public AppModule_ProvideHttpActionFactory(AppModule module, Provider<HttpActionImpl> httpActionImplProvider) {
    this.module = module;
    this.httpActionImplProvider = httpActionImplProvider;
  }

  @Override
  public HttpAction get() {
    return provideInstance(module, httpActionImplProvider);
  }

  public static HttpAction provideInstance(AppModule module, Provider<HttpActionImpl> httpActionImplProvider) {
    return proxyProvideHttpAction(module, httpActionImplProvider.get());
  }

  public static AppModule_ProvideHttpActionFactory create(AppModule module, Provider<HttpActionImpl> httpActionImplProvider) {
    return new AppModule_ProvideHttpActionFactory(module, httpActionImplProvider);
  }

  public static HttpAction proxyProvideHttpAction(AppModule instance, HttpActionImpl impl) {
    return Preconditions.checkNotNull(instance.provideHttpAction(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
