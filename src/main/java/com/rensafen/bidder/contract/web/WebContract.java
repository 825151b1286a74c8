/*
 * Contract for the web screen; its View and Presenter add nothing to BaseView and IPresenter.
 */
package com.rensafen.bidder.contract.web;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

/**
 * @Description: ${TODO}({web})
 */
public interface WebContract {
    interface View extends BaseView { }

    interface Presenter extends IPresenter<View> { }
}
