/*
 * Pairs an empty View contract that extends BaseView with a Presenter typed to that View.
 */
package com.rensafen.bidder.contract.h5;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

public interface WebContract {
    interface View extends BaseView {

    }
    interface Presenter extends IPresenter<View> {

    }

}
