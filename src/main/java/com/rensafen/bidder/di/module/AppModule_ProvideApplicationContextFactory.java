/*
 * Supplies the ApplicationProxy held by an AppModule to the injector. get() goes through
 * provideInstance and proxyProvideApplicationContext to the module's provideApplicationContext.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the message
 * shown, so a module built with a null application fails here on first use rather than later.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.application.ApplicationProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<ApplicationProxy> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationProxy get() {
    return provideInstance(module);
  }

  public static ApplicationProxy provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static ApplicationProxy proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
