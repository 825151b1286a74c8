/*
 * Generic presenter base: attachView stores the view and opens a database service, while
 * detachView clears only the view reference and leaves the service set.
 */
package com.rensafen.bidder.base.presenter;

import com.rensafen.bidder.database.DatabaseHelper;
import com.rensafen.bidder.database.DatabaseService;

public class BasePresenter<V> implements IPresenter<V> {
	protected V mView;
	protected DatabaseService mDatabaseService;

	@Override
	public void attachView(V view) {
		mView = view;
		mDatabaseService = DatabaseHelper.getInstance().openDatabaseService();
	}

	@Override
	public void detachView() {
		mView = null;
	}
}
