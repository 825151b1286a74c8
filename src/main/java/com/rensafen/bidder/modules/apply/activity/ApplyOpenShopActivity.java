/*
 * Hosts one step of the open-shop application in a single fragment slot. initView reads the
 * fragment class chosen by the base activity and the wrapped shop model from the launch extras,
 * then builds the matching step fragment with that model. When nothing matched, it falls back to
 * the prepare step. Back presses go to the fragments first, and on destroy all stored shop
 * application tables are cleared.
 */
package com.rensafen.bidder.modules.apply.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.database.DatabaseHelper;
import com.rensafen.bidder.database.DatabaseService;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopBusinessLicenseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopCorporateIdCardModel;
import com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel;
import com.rensafen.bidder.modules.apply.fragment.shop.ApplyOpenShopBankAccountFragment;
import com.rensafen.bidder.modules.apply.fragment.shop.ApplyOpenShopCertificationFragment;
import com.rensafen.bidder.modules.apply.fragment.shop.ApplyOpenShopInfoFragment;
import com.rensafen.bidder.modules.apply.fragment.shop.ApplyOpenShopPrepareFragment;
import com.rensafen.bidder.modules.apply.fragment.shop.ApplyOpenShopQualificationFragment;
import com.rensafen.bidder.other.listener.FragmentBackHelper;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

public class ApplyOpenShopActivity extends BaseActivity {
    /**
     * The step fragment placed in the container; stays null until initView picks one.
     */
    private Fragment mFragment;

    @Override
    protected int layout() {
        return R.layout.activity_apply_open_prepare;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Both a requested fragment class and launch extras are needed; without either, the
        // prepare step is shown.
        if (mBaseFragmentClass != null && null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            // The shop model is unwrapped from the parcel under the bid_shop key; if unwrapping
            // yields null, the prepare step is shown.
            if (null != ParcelUtils.unwrap(bundle.getParcelable("bid_shop"))) {
                BidShopModel bidShop = ParcelUtils.unwrap(bundle.getParcelable("bid_shop"));
                // Only these four step classes take the shop model; any other requested class
                // leaves mFragment null.
                if (mBaseFragmentClass.equals(ApplyOpenShopInfoFragment.class)) {
                    mFragment = new ApplyOpenShopInfoFragment(bidShop);
                } else if (mBaseFragmentClass.equals(ApplyOpenShopQualificationFragment.class)) {
                    mFragment = new ApplyOpenShopQualificationFragment(bidShop);
                } else if (mBaseFragmentClass.equals(ApplyOpenShopBankAccountFragment.class)) {
                    mFragment = new ApplyOpenShopBankAccountFragment(bidShop);
                } else if (mBaseFragmentClass.equals(ApplyOpenShopCertificationFragment.class)) {
                    mFragment = new ApplyOpenShopCertificationFragment(bidShop);
                }
            }
        }
        if (null == mFragment) {
            // remaining is apply open shop prepare fragment
            mFragment = ApplyOpenShopPrepareFragment.newInstance();
            // The class is reset too, since its name is used as the transaction tag below.
            mBaseFragmentClass = ApplyOpenShopPrepareFragment.class;
        }
        // Replace rather than add, so only one step fragment sits in the container, tagged by its
        // class name.
        getSupportFragmentManager().beginTransaction().replace(R.id.collapseActionView, mFragment,
                mBaseFragmentClass.getName()).commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when no fragment consumed the press.
        if (!FragmentBackHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes all stored rows of each of the six shop application model types before the base
        // teardown runs.
        DatabaseService databaseService = DatabaseHelper.getInstance().openDatabaseService();
        databaseService.deleteAllAsync(BidShopModel.class);
        databaseService.deleteAllAsync(BidShopBusinessLicenseModel.class);
        databaseService.deleteAllAsync(BidShopCorporateIdCardModel.class);
        databaseService.deleteAllAsync(BidShopRepairLicenseModel.class);
        databaseService.deleteAllAsync(BidShopBankAccountModel.class);
        databaseService.deleteAllAsync(BidShopMilieuPic.class);

        super.onDestroy();
    }
}
