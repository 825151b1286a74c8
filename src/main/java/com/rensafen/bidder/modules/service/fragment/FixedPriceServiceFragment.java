/*
 * Fixed-price variant of HomeServiceFragment. It mirrors the bidding fragment but uses the price
 * empty text, FragmentFixedPriceBinding, orderType 2 and ServiceType.Pricing. It also exposes
 * setters for the inherited province and city fields.
 */
package com.rensafen.bidder.modules.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensafen.bidder.R;
import com.rensafen.bidder.databinding.FragmentFixedPriceBinding;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;

public class FixedPriceServiceFragment extends HomeServiceFragment<FragmentFixedPriceBinding> {

    @Override
    protected String emptyText() {
        return getString(R.string.home_fgm_service_price_empty_text);
    }

    /**
     * mInstance is inherited rather than declared here. The first call creates the fragment, and
     * later calls return whatever mInstance holds.
     */
    public static HomeServiceFragment<FragmentFixedPriceBinding> newInstance() {
        if (mInstance == null) mInstance = new FixedPriceServiceFragment();
        return mInstance;
    }

    @Override
    protected FragmentFixedPriceBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFixedPriceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected void initView(View mainView, Bundle savedInstanceState) {
        // Set before super.initView runs, so the shared setup sees the pricing values.
        orderType = 2;
        serviceType = ServiceType.Pricing;
        super.initView(mainView, savedInstanceState);
    }

    public void setProvince(String province) {
        // Only stores the value; no reload is triggered from this method.
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
