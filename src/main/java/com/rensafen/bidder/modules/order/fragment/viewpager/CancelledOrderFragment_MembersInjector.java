/*
 * Injects a CancelledOrderFragment's fields. It keeps one provider for the dialog and one for the
 * order presenter, and injectMembers takes a value from each and passes it to
 * BaseFragment_MembersInjector.injectMDialog and then to
 * PresenterFragment_MembersInjector.injectMPresenter.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.order.OrderFormPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledOrderFragment_MembersInjector implements MembersInjector<CancelledOrderFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<OrderFormPresenter> mPresenterProvider;

  public CancelledOrderFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider, Provider<OrderFormPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelledOrderFragment> create(Provider<ACAlertDialog> mDialogProvider, Provider<OrderFormPresenter> mPresenterProvider) {
    return new CancelledOrderFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelledOrderFragment instance) {
    // get() is called on both providers on each injection, so whether objects are shared depends
    // on how those providers are scoped.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
