/*
 * Dagger member injector for the car brand activity. Each injectMembers call takes one value from
 * each provider and hands them to the base-class injectors, which set the alert dialog and the
 * presenter fields.
 */
package com.rensafen.bidder.modules.apply.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopProfRepairCarBrandPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopProfRepairCarBrandActivity_MembersInjector implements MembersInjector<ApplyOpenShopProfRepairCarBrandActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ApplyOpenShopProfRepairCarBrandPresenter> mPresenterProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public ApplyOpenShopProfRepairCarBrandActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopProfRepairCarBrandPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyOpenShopProfRepairCarBrandActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopProfRepairCarBrandPresenter> mPresenterProvider) {
    return new ApplyOpenShopProfRepairCarBrandActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOpenShopProfRepairCarBrandActivity instance) {
    // The dialog is set before the presenter; both go through the BaseActivity and
    // PresenterActivity injectors rather than being assigned here.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
