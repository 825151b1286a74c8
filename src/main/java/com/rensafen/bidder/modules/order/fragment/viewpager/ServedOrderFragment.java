/*
 * Order-list tab with orderStatus "4". It overrides no revoke callbacks. It reloads through
 * beginRefresh on QR-code verification, on serve completion and on the after-sale signal.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.modules.order.fragment.BaseOrderFragment;

public class ServedOrderFragment extends BaseOrderFragment implements OrderFormContract.View {


    /**
     * Created by the first newInstance call and shared by all later ones.
     */
    private static ServedOrderFragment mInstance;

    public static ServedOrderFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ServedOrderFragment();
        }
        return mInstance;
    }


    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }


    @Override
    protected void initData() {
        orderStatus = "4";
    }


    @Override
    public void onQRCodeVerifySuccessNotification() {
        beginRefresh();
    }

    @Override
    public void onServeCompleteNotification() {
        beginRefresh();
    }


    @Override
    public void onOrderSaleAfterSignal() {
        beginRefresh();
    }
}
