/*
 * Dagger members injector for ApplyOpenShopProfRepairCarBrandActivity. It holds a dialog provider
 * and a presenter provider. When injectMembers runs, it takes one value from each and passes it to
 * the static setter of the base injector that owns the matching field.
 */
package com.rensafen.bidder.modules.openshop.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopProfRepairCarBrandPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopProfRepairCarBrandActivity_MembersInjector
    implements MembersInjector<ApplyOpenShopProfRepairCarBrandActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ApplyOpenShopProfRepairCarBrandPresenter> mPresenterProvider;

  public ApplyOpenShopProfRepairCarBrandActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopProfRepairCarBrandPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyOpenShopProfRepairCarBrandActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopProfRepairCarBrandPresenter> mPresenterProvider) {
    return new ApplyOpenShopProfRepairCarBrandActivity_MembersInjector(
        mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOpenShopProfRepairCarBrandActivity instance) {
    // The dialog goes in before the presenter. Both must be present before the activity's click
    // handlers and initData run, since those use mDialog and mPresenter.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
