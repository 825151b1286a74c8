/*
 * Lists the shops bidding on one service order item and opens the quote page for the shop the user
 * taps. initView caches the list and empty views from the binding and sets up the list, then
 * initData builds the adapter, installs the tap handler and reads the order ids, service type,
 * category and, for fixed-price orders, the total price from the launching intent. Only the order
 * id goes to the presenter, whose success callback swaps in the shop list and shows either the
 * list or the empty view. The other extras are kept in fields and forwarded when a shop is tapped.
 */
package com.rensafen.bidder.modules.service.activity;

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
import com.rensafen.bidder.modules.service.activity.quoted.BidServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.activity.quoted.FixedServiceQuotePriceActivity;
import com.rensafen.bidder.modules.service.adapter.BidderQuotePriceShopsAdapter;
import com.rensafen.bidder.modules.service.enumerate.BidderQuotePriceShopsAdapterSource;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.home.BidderQuotePriceShopsPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.List;

/**
 *  服务订单进行的 竞价者报价页面的店铺列表
 */
public class BidderQuotePriceShopsActivity extends ProgressStateActivity<ActivityBidderQuotePriceShopsBinding, BidderQuotePriceShopsPresenter> implements BidderQuotePriceShopsContract.View {


    /**
     * 竞价店铺列表
     */
    RecyclerView mRvList;
    /**
     * 无店铺空视图
     */
    LinearLayout mLLEmptyView;
    /**
     * The last list the presenter returned; the tap handler looks up the shop id in it by row
     * position, so it must be the same list the adapter shows.
     */
    private List<BidShopModel>     mDataSet;
    private BidderQuotePriceShopsAdapter mAdapter;

    /**
     * 订单id
     */
    private Long        orderFormId;
    /**
     * 子订单id
     */
    private Long        orderFormItemId;
    /**
     * 订单服务类型
     */
    private ServiceType serviceType;
    /**
     * 服务分类标题
     */
    private String      serviceCategory;

    /**
     * 订单报价总金额
     */
    private String totalPrice;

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
        // initData attaches the adapter and tap listener to mRvList, so these fields must be
        // assigned before it runs.
        mRvList = mBinding.rvList;
        mLLEmptyView = mBinding.llEmptyView;
        mBinding.btnOpenShop.setOnClickListener(this::onClick);

        mNavigationBar.setTitle(R.string.bidder_quote_price_shops_title);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new LinearDividerItemDecoration(mContext,
                1, ResourcesUtils.getDimension(R.dimen.qb_px_15),
                0));
    }

    @Override
    protected void initData() {
        // The adapter starts with whatever mDataSet holds now; the shop list itself arrives later
        // in onRequestAllBusinessShopListAndOrderDistanceSuccess.
        mAdapter = new BidderQuotePriceShopsAdapter(mContext,
                mDataSet, BidderQuotePriceShopsAdapterSource.Service);
        mRvList.setAdapter(mAdapter);
        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                // The order's service type picks the quote page: Bidding opens
                // BidServiceQuotePriceActivity, Pricing opens FixedServiceQuotePriceActivity, and
                // only the Pricing page is given TotalPrice.
                if (serviceType == ServiceType.Bidding) {
                    intent = new Intent(mContext, BidServiceQuotePriceActivity.class);
                } else if (serviceType == ServiceType.Pricing) {
                    intent = new Intent(mContext, FixedServiceQuotePriceActivity.class);
                    intent.putExtra("TotalPrice", totalPrice);
                }
                // The tapped row's shop id is sent together with the ids, type and category this
                // page received, so the quote page works on the same order item.
                intent.putExtra("BidShopId", mDataSet.get(position).getId());
                intent.putExtra("OrderFormId", orderFormId);
                intent.putExtra("OrderFormItemId", orderFormItemId);
                intent.putExtra("ServiceType", serviceType);
                intent.putExtra("ServiceCategory", serviceCategory);
                popToPushActivity(intent);
            }
        });

        if (getIntent() != null) {
            // If an id extra is absent it falls back to 0L, and that value is still sent to the
            // presenter.
            orderFormId = getIntent().getLongExtra("OrderFormId", 0L);
            orderFormItemId = getIntent().getLongExtra("OrderFormItemId", 0L);
            serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
            // Only the order id is used for the shop request; the item id, type and category are
            // kept just for building the tap intent.
            mPresenter.requestAllBusinessShopListAndOrderDistance(orderFormId);
            serviceCategory = getIntent().getStringExtra("ServiceCategory");

            if(serviceType == ServiceType.Pricing){
                // TotalPrice is read only for Pricing orders, which is the only branch of the tap
                // handler that forwards it.
                totalPrice = getIntent().getStringExtra("TotalPrice");
            }
        }
    }

    @Override
    public void onRequestAllBusinessShopListAndOrderDistanceSuccess(List<BidShopModel> result) {
        // The field and the adapter both take the new list, so a tapped position maps to the row
        // the user sees; notifyDataSetChanged then redraws every row.
        mDataSet = result;
        mAdapter.setDataSet(mDataSet);
        mAdapter.notifyDataSetChanged();
        // A null or empty result hides the list and shows the empty view; any other result shows
        // the list and hides the empty view.
        if (result == null || result.isEmpty()) {
            mRvList.setVisibility(View.GONE);
            mLLEmptyView.setVisibility(View.VISIBLE);
        } else {
            mLLEmptyView.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        }
    }


    public void onClick(View v) {
        // Views are told apart by id; only btn_open_shop is handled, and it opens
        // ShopCenterActivity.
        int i = v.getId();
        if (i == R.id.btn_open_shop) {
            pushActivity(ShopCenterActivity.class);
        }
    }

}
