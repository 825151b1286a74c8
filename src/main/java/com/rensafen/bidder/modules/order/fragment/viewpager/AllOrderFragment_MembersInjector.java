/*
 * Fills the injected fields of an AllOrderFragment through dagger's MembersInjector. It holds one
 * provider for ACAlertDialog and one for OrderFormPresenter, given at construction or through
 * create. injectMembers takes one value from each provider and passes it to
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

public final class AllOrderFragment_MembersInjector implements MembersInjector<AllOrderFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<OrderFormPresenter> mPresenterProvider;

  public AllOrderFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AllOrderFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormPresenter> mPresenterProvider) {
    return new AllOrderFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AllOrderFragment instance) {
    // Both providers are asked again on every injectMembers call; nothing is cached in this class.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
