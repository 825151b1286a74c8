/*
 * Shows a shop's application record and lets the user reopen each step or resubmit for audit.
 * initData unwraps the BidShopModel from the arguments and builds the adapter. A row tap opens
 * ApplyOpenShopActivity with that step's fragment class, and the submit button calls the
 * presenter's requestRestoreAuditing. Presenter callbacks update bidShop, refresh the affected
 * adapter row and post RxBus events so other screens see the change. A modification success also
 * removes its step number from the comma-separated modify-steps string. A local broadcast
 * receiver, registered in onActivityCreated and unregistered in onDestroy, sets a back-stack flag
 * on the host activity.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopCenterApplyRecordContract;
import com.rensafen.bidder.databinding.FragmentShopApplyRecordBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopApplyRecordAdapter;
import com.rensafen.bidder.modules.openshop.activity.ApplyOpenShopActivity;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopBankAccountFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopCertificationFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopInfoFragment;
import com.rensafen.bidder.modules.openshop.fragment.shop.ApplyOpenShopQualificationFragment;
import com.rensafen.bidder.other.extension.components.NavigationBar;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopCenterApplyRecordPresenter;
import com.rensafen.bidder.widgets.toast.ACToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopApplyRecordFragment extends ProgressStateFragment<FragmentShopApplyRecordBinding, ShopCenterApplyRecordPresenter> implements ShopCenterApplyRecordContract.View {

    RecyclerView mRvList;

    /**
     * Each newInstance call replaces this with the newest fragment. No other code in this class
     * reads it.
     */
    private static ShopApplyRecordFragment mInstance;

    /**
     * The argument key for the wrapped model. It has the same value as the literal key used when
     * handing the model to the step activity.
     */
    public static final String BID_SHOP = "bid_shop";

    /**
     * RxBus event keys, each posted with the updated model after the matching supplement step
     * completes.
     */
    public static final String DONE_APPLY_STEP_QUALIFICATION = "done_apply_step_qualification";

    public static final String DONE_APPLY_STEP_BANKACCOUNT = "done_apply_step_bankaccount";

    public static final String DONE_APPLY_STEP_CERTIFICATION = "done_apply_step_certification";

    private BidShopModel bidShop;

    private ShopApplyRecordAdapter mAdapter;

    private BroadcastReceiver mReceiver;

    public static ShopApplyRecordFragment newInstance(BidShopModel bidShop) {
        mInstance = new ShopApplyRecordFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(BID_SHOP, ParcelUtils.wrap(bidShop));
        mInstance.setArguments(arguments);
        return mInstance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("notice_shop_apply_record_fragment_pop_root_key");
        filter.addAction("notice_shop_apply_record_fragment_pop_root_key");
        // Any matching broadcast sets the pop-back-stack flag on the base activity. The intent's
        // contents are ignored.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mBaseActivity.setSavedInstanceStatePopBackStack(true);
            }
        };
        // Registers with mContext, the same context that onDestroy uses to unregister.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);

    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    protected void injectComponet() {
        getFragmentComponet().inject(this);
    }

    @Override
    protected FragmentShopApplyRecordBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShopApplyRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View inflaterView, Bundle savedInstanceState) {

        mRvList = mBinding.rvList;

        mNavigationBar.setTitle(R.string.profile_shop_apply_record_title);
        mNavigationBar.setBackgroundColor(ResourcesUtils.getColor(R.color.colorMainBlue), NavigationBar.Style.dark);
        mNavigationBar.setDisplayHomeAsUpEnabled(true);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // Toasts and returns only when arguments are present but yield no model. In that case the
        // list never gets an adapter and the click listeners are never set.
        if (getArguments() != null && ParcelUtils.unwrap(getArguments().getParcelable(BID_SHOP)) == null) {
            ACToast.show(mActivity, getString(R.string.profile_shop_apply_record_get_bidshop_error), Toast.LENGTH_SHORT);
            return;
        }

        bidShop = ParcelUtils.unwrap(getArguments().getParcelable(BID_SHOP));

        mAdapter = new ShopApplyRecordAdapter(mContext, bidShop);
        // Indexes 0 to 3 map to the info, qualification, bank-account and certification step
        // fragments. Any other index leaves the fragment-class extra unset. The lambda's bidShop
        // is the model the adapter passes in, which shadows the field.
        mAdapter.setOnItemSelectedListener((bidShop, index) -> {
            Intent intent = new Intent(mActivity, ApplyOpenShopActivity.class);

            switch (index) {
                case 0:
                    intent.putExtra("BASE_FRAGMENT_CLASS", ApplyOpenShopInfoFragment.class);
                    break;
                case 1:
                    intent.putExtra("BASE_FRAGMENT_CLASS", ApplyOpenShopQualificationFragment.class);
                    break;
                case 2:
                    intent.putExtra("BASE_FRAGMENT_CLASS", ApplyOpenShopBankAccountFragment.class);
                    break;
                case 3:
                    intent.putExtra("BASE_FRAGMENT_CLASS", ApplyOpenShopCertificationFragment.class);
                    break;
            }

            Bundle bundle = new Bundle();
            // "bid_shop" is the same string as BID_SHOP.
            bundle.putParcelable("bid_shop", ParcelUtils.wrap(bidShop));
            intent.putExtras(bundle);
            pushActivity(intent);

        });
        mAdapter.setOnSubmitButtonClickListener(view -> {
            // Resubmits using the id of the model unwrapped in initData, converted to a string.
            mPresenter.requestRestoreAuditing(String.valueOf(bidShop.getId()));
        });
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void onSupplementDoneOpenshopBankAccount(Long openBankAccountId) {
        // Stores the returned id on the shared model, then redraws adapter row 2, the bank-account
        // step.
        bidShop.setBankAccountId(openBankAccountId);
        mAdapter.updateDataSource(bidShop, 2);

        postEvent(DONE_APPLY_STEP_BANKACCOUNT, bidShop);
    }

    @Override
    public void onSupplementDoneOpenshopQualification(Long businessLicenseId, Long idCardId, Long repairLicenseId) {
        bidShop.setBusinessLicenseId(businessLicenseId);
        bidShop.setIdCardId(idCardId);
        // A null repairLicenseId keeps the model's current value instead of clearing it.
        if (repairLicenseId != null) {
            bidShop.setRepairLicenseId(repairLicenseId);
        }
        // Row 1 is the qualification step.
        mAdapter.updateDataSource(bidShop, 1);
        postEvent(DONE_APPLY_STEP_QUALIFICATION, bidShop);
    }

    @Override
    public void onSupplementDoneOpenshopCertification(Long certificationContractorId) {
        bidShop.setCertificationContractorId(certificationContractorId);
        // Row 3 is the certification step.
        mAdapter.updateDataSource(bidShop, 3);
        postEvent(DONE_APPLY_STEP_CERTIFICATION, bidShop);
    }

    private void postEvent(String key, BidShopModel bidShop) {
        // Each event carries one key with the model, so listeners can tell which step finished.
        RxEvent event = new RxEvent();
        event.put(key, bidShop);
        RxBus.getDefault().post(event);
    }

    /**
     * 门店信息修改
     */
    @Override
    public void onModifyShopInfoSuccess(Long id) {
        // Modify-step numbers run from 1 to 4. removeModifyStep subtracts 1 to get the adapter
        // row, so shop info here refreshes row 0.
        removeModifyStep(1);
    }

    /**
     * 认证审核
     */
    @Override
    public void onModifyShopCertificationSuccess(Long id) {
        removeModifyStep(4);
    }

    /**
     * 资质修改
     */
    @Override
    public void onModifyShopQualificationInfoSuccess(Long id) {
        removeModifyStep(2);
    }

    /**
     * 账户修改
     */
    @Override
    public void onModifyShopBankAccountInfoSuccess(Long id) {
        removeModifyStep(3);
    }

    /**
     * The body is empty, so a failed resubmission shows nothing and the screen stays open.
     */
    @Override
    public void onRequestRestoreAuditingError(com.rensafen.bidder.network.response.Error t) {

    }

    @Override
    public void onRequestRestoreAuditingSuccess() {
        // The refresh notice is posted right away, but pop runs only once the toast reports it is
        // complete.
        noticeShopCenterRefresh();

        ACToast.show(mActivity, getString(R.string.apply_open_shop_submit_finish_tip), Toast.LENGTH_SHORT, new ACToast.OnCompleteListener() {
            @Override
            public void onComplete() {
                pop();
            }
        });
    }

    public void removeModifyStep(int index) {
        // Splits the stored modify-steps string on the comma resource string, so the stored value
        // must use that same separator.
        String[] modifySteps = bidShop.getApplyProcess().getModifySteps().split(getString(R.string.comma));
        if (modifySteps.length == 0) return;
        List<String> steps = new ArrayList<>(Arrays.asList(modifySteps));
        // Removes only the first entry equal to the index. For example, "1,3,4" with index 3
        // becomes "1,4", and an absent index leaves the list unchanged.
        for (int i = 0; i < steps.size(); i++) {

            String replaceValue = steps.get(i);
            if (replaceValue.equals(String.valueOf(index))) {
                steps.remove(i);
                break;
            }
        }
        // Rejoins with the same separator. Removing the last step leaves an empty string.
        bidShop.getApplyProcess().setModifySteps(TextUtils.join(getString(R.string.comma), steps));
        noticeShopCenterRefresh();

        // Converts the one-based step number to the zero-based adapter row.
        mAdapter.updateDataSource(bidShop, index - 1);
    }

    /**
     * 通知门店中心刷新状态
     */
    private void noticeShopCenterRefresh() {
        // Posts a boolean flag under "shopCenterRefreshData" instead of a model, so listeners only
        // learn that a refresh is needed.
        RxEvent event = new RxEvent();
        event.putBoolean("shopCenterRefreshData", true);
        RxBus.getDefault().post(event);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onActivityCreated.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.ActivityIndicator;
    }

}
