/*
 * Hosts one step of the open-shop application in a single container. The step is chosen from the
 * inherited fragment class and a shop model passed under "bid_shop". Without both, the preparation
 * step is shown instead. Back presses go first to the fragment helper. On destroy, all locally
 * stored shop application tables are cleared.
 */
package com.rensafen.bidder.modules.openshop.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.database.DatabaseHelper;
import com.rensafen.bidder.database.DatabaseService;
import com.rensafen.bidder.databinding.ActivityApplyOpenPrepareBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopBusinessLicenseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopCorporateIdCardModel;
import com.rensafen.bidder.model.bidder.shop.BidShopMilieuPic;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopBankAccountFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopCertificationFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopInfoFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopPrepareFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopQualificationFragment;
import com.rensafen.bidder.other.listener.FragmentBackHelper;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

public class ApplyOpenShopActivity extends BaseActivity<ActivityApplyOpenPrepareBinding> {

    private Fragment mFragment;

    @Override
    protected ActivityApplyOpenPrepareBinding viewBinding() {
        return ActivityApplyOpenPrepareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState){

        // A specific step is only built when a fragment class was set and the intent carries
        // extras holding a non-null shop model. The class must equal one of the four step classes
        // exactly; any other class leaves mFragment null.
        if (mBaseFragmentClass != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (ParcelUtils.unwrap(bundle.getParcelable("bid_shop")) != null) {
                BidShopModel bidShop = ParcelUtils.unwrap(bundle.getParcelable("bid_shop"));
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

        // Fallback case: for example, a class naming the info step but no "bid_shop" extra shows
        // the preparation step. The class is reset too, so the fragment tag below names the
        // fragment actually shown.
        if (mFragment == null) {
            mFragment = ApplyOpenShopPrepareFragment.newInstance();
            mBaseFragmentClass = ApplyOpenShopPrepareFragment.class;
        }

        // The tag is the shown fragment's class name, so it can later be found by tag; replace
        // drops whatever the container held before.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, mFragment, mBaseFragmentClass.getName()).commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed(){
        // The default back behaviour runs only when the helper reports that no fragment took the
        // press.
        if(!FragmentBackHelper.handleBackPress(this)){
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Each of the six shop draft tables is emptied when the activity is destroyed. The deletes
        // are asynchronous, so they may finish after super.onDestroy has returned.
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
