/*
 * Order-list tab with orderStatus "2". It overrides no revoke callbacks. It reloads through
 * beginRefresh on serve completion, QR-code verification, reservation signals and refund-response
 * notifications.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.modules.order.fragment.BaseOrderFragment;

public class UnservedOrderFragment extends BaseOrderFragment implements OrderFormContract.View {


    /**
     * Filled by the first newInstance call and returned unchanged afterwards.
     */
    private static UnservedOrderFragment mInstance;

    public static UnservedOrderFragment newInstance() {
        if (mInstance == null) {
            mInstance = new UnservedOrderFragment();
        }
        return mInstance;
    }


    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }


    @Override
    protected void initData() {
        orderStatus = "2";
    }

    @Override
    public void onServeCompleteNotification() {
        beginRefresh();
    }

    @Override
    public void onQRCodeVerifySuccessNotification() {
        beginRefresh();
    }

    @Override
    public void onOrderReservationSignal() {
        beginRefresh();
    }

    @Override
    public void onRespondRefundNotification() {
        beginRefresh();
    }
}
