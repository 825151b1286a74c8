/*
 * Implements Dagger's MembersInjector for the certification fragment. The dialog provider and
 * presenter provider are stored when the injector is built and read only when injectMembers runs,
 * so every injection calls get() on each of them once. The fields are set through the base
 * classes' own injectors rather than directly.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopCertificationPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopCertificationFragment_MembersInjector implements MembersInjector<ApplyOpenShopCertificationFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ApplyOpenShopCertificationPresenter> mPresenterProvider;

  public ApplyOpenShopCertificationFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider, Provider<ApplyOpenShopCertificationPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ApplyOpenShopCertificationFragment> create(Provider<ACAlertDialog> mDialogProvider, Provider<ApplyOpenShopCertificationPresenter> mPresenterProvider) {
    return new ApplyOpenShopCertificationFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOpenShopCertificationFragment instance) {
    // The dialog is set through the BaseFragment injector before the presenter is set through the
    // PresenterFragment injector.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
