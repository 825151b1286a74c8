/*
 * Shows the order-list tab with orderStatus "0". A revoked quote removes its order from the shown
 * list in place. Quote-price success, QR-code verification and reservation signals reload the list
 * through beginRefresh. Toasts and progress dismissal happen only while isTabSelected is true.
 */
package com.rensafen.bidder.modules.order.fragment.viewpager;

import android.widget.Toast;

import com.rensafen.bidder.R;
import com.rensafen.bidder.contract.order.OrderFormContract;
import com.rensafen.bidder.modules.order.fragment.BaseOrderFragment;
import com.rensafen.bidder.widgets.toast.ACToast;

public class GrabbedOrderFragment extends BaseOrderFragment implements OrderFormContract.View {


    /**
     * Lazily created by newInstance and shared by every later caller.
     */
    private static GrabbedOrderFragment mInstance;


    public static GrabbedOrderFragment newInstance() {
        if (mInstance == null) {
            mInstance = new GrabbedOrderFragment();
        }
        return mInstance;
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initData() {
        orderStatus = "0";
    }

    @Override
    public void onRequestRevokeQuotePriceSuccess(Long orderId) {
        // Without the tab selected, the revoke result is applied to the list silently.
        if (isTabSelected) {
            dismissProgressIndicator();
            ACToast.show(getActivity(), R.string.order_form_fmg_revoke_quote_price_success, Toast.LENGTH_SHORT);
        }
        // A null or empty list ends the method, so the adapter is not refreshed.
        if (mOrderFormList == null || mOrderFormList.isEmpty()) return;
        // Stops at the first order whose id equals orderId. With ids [3, 5, 5] and orderId 5, only
        // index 1 is removed, giving [3, 5].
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
    public void onOrderReservationSignal() {
        beginRefresh();
    }

}
