/*
 * Supplies HttpServiceFactory for injection. Each get() asks its provider for an
 * HttpServiceFactoryImpl and passes it to AppModule.provideHttpServiceFactory, which returns it as
 * the interface. The static create and proxy methods let callers build the factory or call the
 * module method directly, and the proxy rejects a null result with a NullPointerException.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.network.retrofit.HttpServiceFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpServiceFactoryFactory implements Factory<HttpServiceFactory> {
  private final AppModule module;

  private final Provider<HttpServiceFactoryImpl> retrofitFactoryImplProvider;

  public AppModule_ProvideHttpServiceFactoryFactory(AppModule module,
      Provider<HttpServiceFactoryImpl> retrofitFactoryImplProvider) {
    this.module = module;
    this.retrofitFactoryImplProvider = retrofitFactoryImplProvider;
  }

  @Override
  public HttpServiceFactory get() {
    return provideInstance(module, retrofitFactoryImplProvider);
  }

  public static HttpServiceFactory provideInstance(AppModule module, Provider<HttpServiceFactoryImpl> retrofitFactoryImplProvider) {
    // The implementation is resolved here, before the module method runs, so any failure while
    // building it surfaces from this call.
    return proxyProvideHttpServiceFactory(module, retrofitFactoryImplProvider.get());
  }

  public static AppModule_ProvideHttpServiceFactoryFactory create(AppModule module, Provider<HttpServiceFactoryImpl> retrofitFactoryImplProvider) {
    return new AppModule_ProvideHttpServiceFactoryFactory(module, retrofitFactoryImplProvider);
  }

  public static HttpServiceFactory proxyProvideHttpServiceFactory(AppModule instance, HttpServiceFactoryImpl retrofitFactoryImpl) {
    return Preconditions.checkNotNull(instance.provideHttpServiceFactory(retrofitFactoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
