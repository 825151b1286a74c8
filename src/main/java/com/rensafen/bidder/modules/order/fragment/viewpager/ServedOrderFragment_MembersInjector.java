/*
 * Supplies a ServedOrderFragment's injected fields through dagger's MembersInjector. It keeps an
 * ACAlertDialog provider and an OrderFormPresenter provider. On each injectMembers call, it reads
 * both and hands the dialog to BaseFragment_MembersInjector.injectMDialog before giving the
 * presenter to PresenterFragment_MembersInjector.injectMPresenter.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.order.OrderFormPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServedOrderFragment_MembersInjector implements MembersInjector<ServedOrderFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<OrderFormPresenter> mPresenterProvider;

  public ServedOrderFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ServedOrderFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormPresenter> mPresenterProvider) {
    return new ServedOrderFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ServedOrderFragment instance) {
    // The providers are queried anew on every call; this class keeps no injected values.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
