/*
 * Hosts a ShopCenterFragment built from an optional wrapped BidderModel and a service-messenger
 * string taken from the intent. One second after initData, if the intent's flags equal
 * FLAG_ACTIVITY_NEW_TASK, it hides the up arrow and asks ApplicationProxy to clear the other
 * activities.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityProfileShopCenterBinding;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.modules.bidder.fragment.shop.ShopCenterFragment;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

public class ShopCenterActivity extends BaseActivity<ActivityProfileShopCenterBinding> {

    @Override
    protected ActivityProfileShopCenterBinding viewBinding() {
        return ActivityProfileShopCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra is unwrapped only when present; otherwise the fragment receives null.
        BidderModel bidderModel = getIntent().getParcelableExtra("Bidder")
                != null ? (BidderModel) ParcelUtils.unwrap(
                getIntent().getParcelableExtra("Bidder")) : null;
        String serviceMessenger = getIntent().getStringExtra("ServiceMessenger");
        ShopCenterFragment fragment = new ShopCenterFragment(bidderModel,serviceMessenger);
        // Tagged with the fragment's class name inside R.id.container.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                fragment, ShopCenterFragment.class.getName()).commit();
    }

    @Override
    protected void initData() {
        // Runs once, 1000 ms later, on the thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The test is exact equality, so an intent with NEW_TASK combined with any other
                // flag (for example CLEAR_TOP) does not match.
                if(getIntent().getFlags() == Intent.FLAG_ACTIVITY_NEW_TASK){
                    mNavigationBar.setDisplayHomeAsUpEnabled(false);
                    //退出无关Activity
                    ApplicationProxy.getInstance().clearTopActivitys();
                }
            }
        },1000);
    }
}
