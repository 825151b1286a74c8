/*
 * Shows a bidding shop's orders awaiting settlement as a vertical list. The shop id read from the
 * intent goes to the presenter's list request. The presenter answers through the contract's
 * success callback, which swaps the adapter's data and redraws the whole list. The overrides
 * supply the loading animation type, progress style and empty-state text to the progress-state
 * base activity.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopPendingSettlementContract;
import com.rensafen.bidder.databinding.ActivityShopPendingSettlementBinding;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopPendingSettlementAdapter;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopPendingSettlementPresenter;

import java.util.List;

/**
 * 待结算订单列表
 */
public class ShopPendingSettlementActivity extends ProgressStateActivity<ActivityShopPendingSettlementBinding,
        ShopPendingSettlementPresenter> implements ShopPendingSettlementContract.View {

    RecyclerView mRvList;

    private ShopPendingSettlementAdapter mAdapter;
    /**
     * Holds the list from the latest success callback and is null before one arrives. The adapter
     * is built in initView with whatever this holds at that moment.
     */
    private List<OrderFormModel> mDataSet;
    private Long bidShopId;

    @Override
    protected ActivityShopPendingSettlementBinding viewBinding() {
        return ActivityShopPendingSettlementBinding.inflate(getLayoutInflater());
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
    protected String emptyText() {
        return ResourcesUtils.getString(R.string.shop_pending_settlement_act_empty_text);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mRvList = mBinding.rvList;
        mNavigationBar.setTitle(R.string.shop_pending_settlement_act_title);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShopPendingSettlementAdapter(mDataSet);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // A missing "BidShopId" extra gives 0, and that 0 is still sent to the presenter.
        bidShopId = getIntent().getLongExtra("BidShopId", 0);

        mPresenter.requestPendingSettlementList(bidShopId);
    }

    @Override
    public void onRequestPendingSettlementListSuccess(List<OrderFormModel> models) {
        // Replaces the previous list rather than appending to it. notifyDataSetChanged then
        // rebinds every row, since no per-item change is worked out.
        mDataSet = models;
        mAdapter.setDataSet(mDataSet);
        mAdapter.notifyDataSetChanged();
    }

}
