/*
 * Shows an order-list tab with orderStatus left null and reacts to the presenter callbacks of
 * OrderFormContract.View. When a quote is revoked, that order is removed from the shown list
 * without reloading. Each of the six order notifications or signals reloads the list through
 * beginRefresh. Progress dismissal and toasts happen only while isTabSelected is true.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import android.widget.Toast;

import com.rensafen.bidder.R;
import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.modules.order.fragment.BaseOrderFragment;
import com.rensafen.bidder.widgets.toast.ACToast;

public class AllOrderFragment extends BaseOrderFragment implements OrderFormContract.View {


    /**
     * Created on the first newInstance call and returned on every later call, so all callers share
     * this one fragment.
     */
    private static AllOrderFragment mInstance;

    public static AllOrderFragment newInstance() {
        if (mInstance == null) {
            mInstance = new AllOrderFragment();
        }
        return mInstance;
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    /**
     * Unlike the sibling tabs, which set "0", "2", "4" or "5", this tab keeps orderStatus null.
     */
    @Override
    protected void initData() {
        orderStatus = null;
    }

    @Override
    public void onRequestRevokeQuotePriceSuccess(Long orderId) {
        // The list below is still updated when the tab is not selected; only the visible feedback
        // is skipped.
        if (isTabSelected) {
            dismissProgressIndicator();
            ACToast.show(getActivity(), R.string.order_form_fmg_revoke_quote_price_success, Toast.LENGTH_SHORT);
        }
        // A null or empty list returns here, before the adapter is touched.
        if (mOrderFormList == null || mOrderFormList.isEmpty()) return;
        // Removes only the first order whose id equals orderId. For ids [7, 9, 12] and orderId 9,
        // index 1 is removed, leaving [7, 12]. The break stops the index loop right after remove
        // shifts the later items down.
        for (int i = 0; i < mOrderFormList.size(); i++) {
            if (mOrderFormList.get(i).getId().equals(orderId)) {
                mOrderFormList.remove(i);
                break;
            }
        }
        mAdapter.setDataSet(mOrderFormList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestRevokeQuotePriceFailed(String message) {
        if (isTabSelected) {
            dismissProgressIndicator();
            ACToast.show(getActivity(), message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onQuotePriceSuccessNotification() {
        beginRefresh();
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
    public void onRespondRefundNotification() {
        beginRefresh();
    }

    @Override
    public void onOrderReservationSignal() {
        beginRefresh();
    }

    @Override
    public void onOrderSaleAfterSignal() {
        beginRefresh();
    }
}
