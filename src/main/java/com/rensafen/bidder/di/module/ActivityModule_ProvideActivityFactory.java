/*
 * Dagger factory for ActivityModule.provideActivity: get() passes through provideInstance to
 * proxyProvideActivity, which calls the module.
 */
package com.rensafen.bidder.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the activity held by the module on every get(). The factory caches nothing; the
 * component's DoubleCheck does.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(ActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with this message when the module holds null, so a
   * module built with a null activity fails on the first get() instead of injecting null.
   */
  public static Activity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
