/*
 * Home-screen tab for bidding services, built on the shared HomeServiceFragment: it supplies its
 * own layout binding, empty-list text and component injection, and sets order type 1 with the
 * Bidding service type before the shared view setup runs.
 */
package com.rensafen.bidder.modules.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensafen.bidder.R;
import com.rensafen.bidder.databinding.FragmentBidPriceBinding;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;

/**
 * 主页面竞标业务逻辑页
 */

public class BidPriceServiceFragment extends HomeServiceFragment<FragmentBidPriceBinding> {

    @Override
    protected String emptyText() {
        return getString(R.string.home_fgm_service_bid_empty_text);
    }

    /**
     * A new fragment is created only while mInstance is null; every later call returns the stored
     * object.
     */
    public static HomeServiceFragment<FragmentBidPriceBinding> newInstance(){
        if (mInstance==null){
            mInstance = new BidPriceServiceFragment();
        }
        return mInstance;
    }

    @Override
    protected FragmentBidPriceBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBidPriceBinding.inflate(inflater,container,false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // 1: 竞标订单
        orderType=1;
        // Both fields are assigned before super.initView runs, so the shared setup sees the
        // bidding values.
        serviceType= ServiceType.Bidding;
        super.initView(view, savedInstanceState);
    }
}
