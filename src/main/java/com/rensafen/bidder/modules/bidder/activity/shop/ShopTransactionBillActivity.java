/*
 * Lists a shop's transaction bill from data passed in, with no request of its own. initView only
 * sets the title and a vertical layout. initData then unwraps the balance-details model from the
 * "BidShopBalanceDetailsModel" parcelable extra and builds the adapter from it and a string array
 * of labels.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityShopTransactionBillBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopTransactionBillAdapter;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;

/**
 * 交易账单
 */
public class ShopTransactionBillActivity extends BaseActivity<ActivityShopTransactionBillBinding> {
    RecyclerView mRvList;
    String[] rvListLabels;

    private ShopTransactionBillAdapter mAdapter;
    private BidShopBalanceDetailsModel mData;

    @Override
    protected ActivityShopTransactionBillBinding viewBinding() {
        return ActivityShopTransactionBillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;
        mNavigationBar.setTitle(R.string.shop_transation_bill_act_title);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        // The extra must be in the parcelable form ParcelUtils unwraps. The adapter is created
        // here rather than in initView because the model is only read at this point, so the list
        // has no adapter until initData runs.
        BidShopBalanceDetailsModel data = ParcelUtils.unwrap(getIntent().getParcelableExtra("BidShopBalanceDetailsModel"));
        mData = data;
        mAdapter = new ShopTransactionBillAdapter(mData,getStringArray(R.array.shop_transation_bill_act_labels));
        mRvList.setAdapter(mAdapter);
    }

}
