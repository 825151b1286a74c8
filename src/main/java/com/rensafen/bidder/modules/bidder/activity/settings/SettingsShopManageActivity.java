/*
 * Shows the bidder's shops in a vertical RecyclerView with dividers and loads them through the
 * presenter once the view is set up. The loaded list is kept in mDataSet and handed to the adapter
 * as the same object. The edit callback reads that list and also carries the shop to
 * SettingsShopEditActivity. Two notifications keep the list current. A default-shop change is
 * applied in place, while an address change reloads the whole list through the same success
 * callback.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.settings.SettingsShopManageContract;
import com.rensafen.bidder.databinding.ActivitySettingsShopManageBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.adapter.settings.SettingsShopManageAdapter;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopManagePresenter;

import java.util.List;

/**
 * 门店管理
 */
public class SettingsShopManageActivity
        extends ProgressStateActivity<ActivitySettingsShopManageBinding, SettingsShopManagePresenter>
        implements SettingsShopManageContract.View {

    /**
     * Assigned from the binding in initView and given the adapter in initData.
     */
    RecyclerView mRvList;

    private SettingsShopManageAdapter mAdapter;

    /**
     * Holds the list from the last successful load. The edit listener and the default-shop
     * notification both read it, so they depend on a load having completed.
     */
    private List<BidShopModel> mDataSet;

    @Override
    protected ActivitySettingsShopManageBinding viewBinding() {
        return ActivitySettingsShopManageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;

        mNavigationBar.setTitle(R.string.settings_shop_manage_act_title);
        mNavigationBar.showShadow(true);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new LinearDividerItemDecoration(mContext, 1));
    }

    @Override
    protected void initData() {

        // The adapter is created before any data arrives. The list reaches it later through
        // setDataSet in the success callback.
        mAdapter = new SettingsShopManageAdapter(mDataSet);
        mRvList.setAdapter(mAdapter);

        // The position indexes mDataSet. It lines up with the adapter because both receive the
        // same list on load.
        mAdapter.setOnItemEditClickListener(position -> {
            BidShopModel shop = mDataSet.get(position);

            Intent intent = new Intent(mContext, SettingsShopEditActivity.class);
            intent.putExtra("BidShopId", shop.getId());
            intent.putExtra("ShopDefault", shop.getIsDefault());
            // The whole shop is wrapped for the parcel as well as its id and default flag being
            // sent as separate extras.
            intent.putExtra("BidShopModel", ParcelUtils.wrap(shop));
            pushActivity(intent);
        });

        mPresenter.requestGetAllBusinessShopList();
    }

    @Override
    public void onRequestGetAllBusinessShopListSuccess(List<BidShopModel> dataSet) {
        // The same list object is kept and given to the adapter, so in-place edits made later in
        // onModifyDefultShopNotification appear after notifyDataSetChanged.
        this.mDataSet = dataSet;
        mAdapter.setDataSet(dataSet);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onModifyDefultShopNotification(Long shopId) {
        // Every shop is reset to 0, and only the one whose id equals shopId is set to 1. For
        // example, ids 5, 7, 9 with shopId 7 give flags 0, 1, 0. Long.equals compares values, so
        // boxed ids still match.
        for (BidShopModel model : mDataSet) {
            model.setIsDefault(0);
            if (model.getId().equals(shopId)) {
                model.setIsDefault(1);
            }
        }

        mAdapter.setDataSet(mDataSet);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onModifyShopAddressNotification(Long shopId) {
        // An address change is not patched locally. The full list is requested again and replaces
        // mDataSet through the success callback.
        mPresenter.requestGetAllBusinessShopList();
    }
}
