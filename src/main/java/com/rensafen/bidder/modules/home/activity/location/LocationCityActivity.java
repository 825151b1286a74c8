/*
 * Hosts a LocationCityFragment in a plain fragment container, handing it the launching intent's
 * extras as arguments and hiding the support action bar.
 */
package com.rensafen.bidder.modules.home.activity.location;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.FragmentContainerBinding;
import com.rensafen.bidder.modules.home.fragment.location.LocationCityFragment;

public class LocationCityActivity extends BaseActivity<FragmentContainerBinding> {

    @Override
    protected void initData() {}

    @Override
    protected FragmentContainerBinding viewBinding() { return FragmentContainerBinding.inflate(getLayoutInflater()); }

    @Override
    protected Fragment newFragmentInstance() {
        LocationCityFragment fragment = new LocationCityFragment();

        // Extras pass through unchanged, so the fragment reads whatever keys the caller set; with
        // no extras the fragment gets null arguments.
        fragment.setArguments(getIntent().getExtras());

        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideSupportActionBar();
    }
}
