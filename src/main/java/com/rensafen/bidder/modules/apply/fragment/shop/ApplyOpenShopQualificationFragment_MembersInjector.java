/*
 * Dagger members injector that sets a fragment's dialog and presenter fields from two providers.
 * Each injectMembers call asks both providers for a value, so whether the fragment gets a new or a
 * shared instance depends on how those providers are scoped.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopQualificationPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopQualificationFragment_MembersInjector
    implements MembersInjector<ApplyOpenShopQualificationFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ApplyOpenShopQualificationPresenter> mPresenterProvider;

  public ApplyOpenShopQualificationFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopQualificationPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ApplyOpenShopQualificationFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopQualificationPresenter> mPresenterProvider) {
    return new ApplyOpenShopQualificationFragment_MembersInjector(
        mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOpenShopQualificationFragment instance) {
    // The base-class dialog field is set before the presenter field, following the class hierarchy
    // from base to subclass.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
