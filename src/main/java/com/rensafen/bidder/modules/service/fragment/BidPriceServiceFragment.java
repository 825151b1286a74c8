/*
 * Bidding variant of HomeServiceFragment. It supplies the empty-list text, inflates
 * FragmentBidPriceBinding and injects itself through the fragment component. It sets orderType to
 * 1 and serviceType to Bidding before handing setup to the superclass. One static instance is
 * handed out by newInstance.
 */
package com.rensafen.bidder.modules.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensafen.bidder.R;
import com.rensafen.bidder.databinding.FragmentBidPriceBinding;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;

public class BidPriceServiceFragment extends HomeServiceFragment<FragmentBidPriceBinding> {

    @Override
    protected String emptyText() {
        return getString(R.string.home_fgm_service_bid_empty_text);
    }

    /**
     * Static, so it is shared by every caller, and nothing in this class ever resets it to null.
     */
    private static BidPriceServiceFragment mBidInstance;

    /**
     * Creates the fragment only when mBidInstance is null. Later calls return whatever mBidInstance
     * already holds.
     */
    public static HomeServiceFragment<FragmentBidPriceBinding> newInstance() {
        if (mBidInstance == null) mBidInstance = new BidPriceServiceFragment();
        return mBidInstance;
    }

    @Override
    protected FragmentBidPriceBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root comes back unattached and the container only supplies
        // layout parameters.
        return FragmentBidPriceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initView(View mainView, Bundle savedInstanceState) {
        // Assigned before super.initView runs, so the shared setup already sees the bidding
        // values.
        orderType = 1;
        serviceType = ServiceType.Bidding;
        super.initView(mainView, savedInstanceState);
    }
}
