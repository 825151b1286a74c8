/*
 * Fills a generic ApplyOpenShopFragment's injected fields through Dagger. create stores two
 * providers, and each injectMembers call takes one value from each provider and hands it to the
 * base-class injectors, dialog first and presenter second. T ties the presenter provider to the
 * fragment's presenter type.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.base.presenter.BasePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<ApplyOpenShopFragment<T>> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<T> mPresenterProvider;

  public ApplyOpenShopFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider, Provider<T> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<ApplyOpenShopFragment<T>> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<T> mPresenterProvider) {
    return new ApplyOpenShopFragment_MembersInjector<T>(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOpenShopFragment<T> instance) {
    // Provider.get runs on each injection, so every fragment receives whatever the provider yields
    // at that moment.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
