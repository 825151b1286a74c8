/*
 * Supplies ACAlertDialog instances from a FragmentModule for injection, the same way the
 * activity-level factory does for ActivityModule. get() runs through provideInstance to
 * proxyProvideACDialog, which calls provideACDialog and throws a NullPointerException on null.
 * Nothing is cached, so each get() asks the module again.
 */
package com.rensafen.bidder.di.module;

import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideACDialogFactory implements Factory<ACAlertDialog> {
  private final FragmentModule module;

  public FragmentModule_ProvideACDialogFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public ACAlertDialog get() {
    return provideInstance(module);
  }

  public static ACAlertDialog provideInstance(FragmentModule module) {
    return proxyProvideACDialog(module);
  }

  public static FragmentModule_ProvideACDialogFactory create(FragmentModule module) {
    return new FragmentModule_ProvideACDialogFactory(module);
  }

  public static ACAlertDialog proxyProvideACDialog(FragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideACDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
