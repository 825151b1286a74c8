/*
 * Dagger members injector for BaseOrderFragment: it holds providers for the alert dialog and the
 * order presenter and, for each instance, takes one value from each and passes it to the injectors
 * of the base fragment classes.
 */
package com.rensafen.bidder.modules.order.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.order.OrderFormPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrderFragment_MembersInjector implements MembersInjector<BaseOrderFragment> {
	private final Provider<ACAlertDialog> mDialogProvider;

	private final Provider<OrderFormPresenter> mPresenterProvider;

	public BaseOrderFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider, Provider<OrderFormPresenter> mPresenterProvider) {
		this.mDialogProvider = mDialogProvider;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<BaseOrderFragment> create(Provider<ACAlertDialog> mDialogProvider, Provider<OrderFormPresenter> mPresenterProvider) {
		return new BaseOrderFragment_MembersInjector(mDialogProvider, mPresenterProvider);
	}

	@Override
	public void injectMembers(BaseOrderFragment instance) {
		// The dialog is injected before the presenter, and each injection calls get() on its
		// provider again.
		BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());

		PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

	}
}
