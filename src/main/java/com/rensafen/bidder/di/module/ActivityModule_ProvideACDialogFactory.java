/*
 * Supplies ACAlertDialog instances for injection by asking an ActivityModule each time. get()
 * passes through provideInstance to proxyProvideACDialog, which calls the module's provideACDialog
 * and throws a NullPointerException carrying the message shown if it returns null. No instance is
 * kept here, so each get() yields whatever the module returns.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideACDialogFactory implements Factory<ACAlertDialog> {
  private final ActivityModule module;

  public ActivityModule_ProvideACDialogFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ACAlertDialog get() {
    return provideInstance(module);
  }

  public static ACAlertDialog provideInstance(ActivityModule module) {
    return proxyProvideACDialog(module);
  }

  public static ActivityModule_ProvideACDialogFactory create(ActivityModule module) {
    return new ActivityModule_ProvideACDialogFactory(module);
  }

  public static ACAlertDialog proxyProvideACDialog(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideACDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
