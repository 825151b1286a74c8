/*
 * Shows the shops that can quote a price on one order form item and opens the quote screen for the
 * shop the user taps. initView caches the list and empty views from the binding and wires the
 * open-shop button; initData then builds the adapter and tap listener, reads the order and service
 * extras, and asks the presenter for the shop list. The presenter answers through
 * onRequestAllBusinessShopListAndOrderDistanceSuccess, which replaces the list data and switches
 * between the list and the empty view. A row tap forwards the stored order fields to the bidding
 * or fixed-price quote screen.
 */
package com.rensafen.bidder.modules.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.BidderQuotePriceShopsContract;
import com.rensafen.bidder.databinding.ActivityBidderQuotePriceShopsBinding;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.bidder.activity.shop.ShopCenterActivity;
import com.rensafen.bidder.modules.home.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.home.activity.quoted.FixedServiceQuotePriceActivity;
import com.rensafen.bidder.modules.home.adapter.BidderQuotePriceShopsAdapter;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.home.BidderQuotePriceShopsPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.List;

public class BidderQuotePriceShopsActivity extends ProgressStateActivity<ActivityBidderQuotePriceShopsBinding, BidderQuotePriceShopsPresenter> implements BidderQuotePriceShopsContract.View {

    RecyclerView mRvList;
    LinearLayout mLLEmptyView;

    /**
     * Read from the launching intent in initData with 0 when the extra is absent, then passed
     * unchanged to the quote screen.
     */
    private Long orderFormId;
    private Long orderFormItemId;
    private ServiceType serviceType;
    /**
     * Set only when serviceType is Pricing and forwarded only in the Pricing branch of the row
     * tap.
     */
    private String totalPrice;
    private String serviceCategory;

    /**
     * Null when the adapter is created in initData; filled by the presenter callback, which also
     * hands it to the adapter.
     */
    private List<BidShopModel> mDataSet;
    private BidderQuotePriceShopsAdapter mAdapter;

    @Override
    protected ActivityBidderQuotePriceShopsBinding viewBinding() {
        return ActivityBidderQuotePriceShopsBinding.inflate(getLayoutInflater());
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
        // These views are cached here because initData and the presenter callback use them after
        // initView has run.
        mRvList = mBinding.rvList;
        mLLEmptyView = mBinding.llEmptyView;
        mBinding.btnOpenShop.setOnClickListener(this::onClick);

        mNavigationBar.setTitle(R.string.bidder_quote_price_shops_title);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new LinearDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, ResourcesUtils.getDimension(R.dimen.qb_px_15), 0));
    }

    @Override
    protected void initData() {
        mAdapter = new BidderQuotePriceShopsAdapter(mContext, mDataSet);
        mRvList.setAdapter(mAdapter);
        // The listener reads the fields at tap time, so the extras read further down are already
        // set when a row is tapped.
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = null;
                // Bidding opens the bidding quote screen; Pricing opens the fixed-price screen and
                // also carries the total price.
                if(serviceType == ServiceType.Bidding){ //竞价服务
                    intent = new Intent(mContext, BidServiceQuotePriceActivity.class);
                }else if(serviceType == ServiceType.Pricing){ //一口价服务
                    intent = new Intent(mContext, FixedServiceQuotePriceActivity.class);
                    intent.putExtra("TotalPrice", totalPrice);
                }
                // Position indexes mDataSet, which is the same list last given to the adapter, so
                // row and shop match.
                intent.putExtra("BidShopId", mDataSet.get(position).getId());
                intent.putExtra("OrderFormId", orderFormId);
                intent.putExtra("OrderFormItemId", orderFormItemId);
                intent.putExtra("ServiceType", serviceType);
                intent.putExtra("ServiceCategory", serviceCategory);
                popToPushActivity(intent);
            }
        });

        // The presenter request is sent here with orderFormId; its result comes back in
        // onRequestAllBusinessShopListAndOrderDistanceSuccess.
        if(getIntent() != null){
            orderFormId = getIntent().getLongExtra("OrderFormId", 0);
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0);
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            mPresenter.requestAllBusinessShopListAndOrderDistance(orderFormId);
            serviceCategory = getIntent().getStringExtra("ServiceCategory");
            if(serviceType == ServiceType.Pricing){ //一口价服务
               totalPrice = getIntent().getStringExtra("TotalPrice");
            }
        }
    }

    @Override
    public void onRequestAllBusinessShopListAndOrderDistanceSuccess(List<BidShopModel> data) {
        // For example, an empty or null result hides the list and shows the empty view, while a
        // list of three shops shows three rows and hides the empty view.
        mDataSet = data;
        mAdapter.setDataSet(mDataSet);
        mAdapter.notifyDataSetChanged();
        if(mDataSet==null||mDataSet.isEmpty()){
            mRvList.setVisibility(View.GONE);
            mLLEmptyView.setVisibility(View.VISIBLE);
        } else {
            mLLEmptyView.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Bound to the open-shop button in initView; any other view id falls through and does nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.btn_open_shop) {
            pushActivity(ShopCenterActivity.class);
            return;
        }
    }
}
