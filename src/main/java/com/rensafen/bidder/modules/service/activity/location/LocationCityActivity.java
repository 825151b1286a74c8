/*
 * Hosts a LocationCityFragment in the base activity's fragment container, passes it the launching
 * intent's extras as arguments, and hides the support action bar; it loads no data of its own.
 */
package com.rensafen.bidder.modules.service.activity.location;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.FragmentContainerBinding;
import com.rensafen.bidder.modules.service.fragment.location.LocationCityFragment;

public class LocationCityActivity extends BaseActivity<FragmentContainerBinding> {


    @Override
    protected FragmentContainerBinding viewBinding() {
        return FragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Fragment newFragmentInstance() {
        LocationCityFragment locationCityFragment = new LocationCityFragment();
        // getExtras() returns null when the intent has no extras, and the fragment then gets null
        // arguments.
        locationCityFragment.setArguments(getIntent().getExtras());
        return locationCityFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        hideSupportActionBar();
    }

    @Override
    protected void initData() {

    }


}
