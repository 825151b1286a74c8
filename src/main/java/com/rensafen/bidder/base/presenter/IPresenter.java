/*
 * Lifecycle contract that binds a presenter to a view of type V through attach and detach.
 */
package com.rensafen.bidder.base.presenter;

public interface IPresenter<V> {
	void attachView(V view);

	void detachView();
}
