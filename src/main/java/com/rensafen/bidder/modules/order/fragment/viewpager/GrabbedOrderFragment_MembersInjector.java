/*
 * Fills a GrabbedOrderFragment's injected fields through dagger's MembersInjector. The two
 * providers stored at construction supply an ACAlertDialog and an OrderFormPresenter.
 * injectMembers hands the dialog to BaseFragment_MembersInjector.injectMDialog first, and then the
 * presenter to PresenterFragment_MembersInjector.injectMPresenter.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.order.OrderFormPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrabbedOrderFragment_MembersInjector
    implements MembersInjector<GrabbedOrderFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<OrderFormPresenter> mPresenterProvider;

  public GrabbedOrderFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as MembersInjector.
   */
  public static MembersInjector<GrabbedOrderFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormPresenter> mPresenterProvider) {
    return new GrabbedOrderFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(GrabbedOrderFragment instance) {
    // Each injectMembers call gets a fresh value from each provider; this class stores only the
    // providers.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
