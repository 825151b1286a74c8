/*
 * Declares empty view and presenter interfaces, linked only through IPresenter's type parameter.
 */
package com.rensafen.bidder.contract.chat;

import com.rensafen.bidder.base.presenter.IPresenter;

public interface BrowserViewPagerContract {

    interface View{

    }

    interface Presenter extends IPresenter<View>{

    }
}
