/*
 * Order-list tab with orderStatus "5". It overrides no revoke callbacks. It reloads through
 * beginRefresh on the after-sale signal or on a refund-response notification.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.modules.order.fragment.BaseOrderFragment;

public class SaleAfterOrderFragment extends BaseOrderFragment implements OrderFormContract.View {


    /**
     * Set on the first newInstance call; every later call returns the same fragment.
     */
    private static SaleAfterOrderFragment mInstance;

    public static SaleAfterOrderFragment newInstance() {
        if (mInstance == null) {
            mInstance = new SaleAfterOrderFragment();
        }
        return mInstance;
    }


    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }


    @Override
    protected void initData() {
        orderStatus = "5";
    }


    @Override
    public void onOrderSaleAfterSignal() {
        beginRefresh();
    }

    @Override
    public void onRespondRefundNotification() {
        beginRefresh();
    }
}
