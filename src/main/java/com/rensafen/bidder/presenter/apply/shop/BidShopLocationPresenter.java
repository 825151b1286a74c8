/*
 * Receives a PoiItem from RxBus and passes it to the view's onSearchPoiSelected. The bus
 * subscription starts when a view is attached, and each received item goes through a nested
 * subscriber that reads the enclosing presenter's mView.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.apply.shop.BidShopLocationContract;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.amap.api.services.core.PoiItem;

import javax.inject.Inject;

public class BidShopLocationPresenter
        extends RxPresenter<BidShopLocationContract.View>
        implements BidShopLocationContract.Presenter {

    @Inject
    public BidShopLocationPresenter() {

    }

    @Override
    public void attachView(BidShopLocationContract.View view) {
        // super.attachView runs first so the base class holds the view before any bus event can
        // reach the subscriber; each call to attachView registers one more subscription.
        super.attachView(view);
        registerRxBus();
    }

    /**
     * BidShopLocationSearchFragment posts the picked PoiItem on the bus. The subscriber gets no
     * view, so no loading state is shown for it.
     */
    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toFlowable(PoiItem.class).subscribeWith(new BidShopLocationSearchSubscriber(null)));
    }

    /**
     * 搜索结果显示内部类
     */
    class BidShopLocationSearchSubscriber extends RxResourceSubscriber<PoiItem> {

        /**
         * Non-static so that onSubscribe can reach the outer presenter's mView; the view given
         * here goes only to the base constructor.
         */
        BidShopLocationSearchSubscriber(BaseView view) {
            super(view);
        }

        @Override
        public void onSubscribe(PoiItem data, Error error) {
            if (error == null) {
                BidShopLocationPresenter.this.mView.onSearchPoiSelected(data);

            }
        }
    }

}
