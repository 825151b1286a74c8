/*
 * Lists the shops that quoted a price for one order form, page by page, in a RecyclerView.
 * initData reads the order id, service type and order status from the intent, builds the adapter
 * and starts a refresh. Pull-to-refresh asks the presenter for page 1, and load-more asks for the
 * next page while pages remain. The presenter answers through onRequestQuotePriceShopsSuccess,
 * which replaces the list for page 1, appends for later pages and redraws the adapter.
 */
package com.rensafen.bidder.modules.service.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.ServiceQuotePriceShopsContract;
import com.rensafen.bidder.databinding.ActivityServiceQuotePriceShopsBinding;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.service.adapter.ServiceQuotePriceShopsAdapter;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceShopsPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 报价店铺列表
 */
public class ServiceQuotePriceShopsActivity extends ProgressStateActivity<ActivityServiceQuotePriceShopsBinding, ServiceQuotePriceShopsPresenter> implements ServiceQuotePriceShopsContract.View
{
	@Override protected ActivityServiceQuotePriceShopsBinding viewBinding() { return ActivityServiceQuotePriceShopsBinding.inflate(getLayoutInflater()); }

	@Override protected void injectComponet() { getActivityComponet().inject(this); }

	@Override protected BaseView.AnimationType loadingType() { return BaseView.AnimationType.REFRESH; }

	@Override public BaseView.ProgressStyle progressStyle() { return BaseView.ProgressStyle.RensaFen; }

	@Override protected String emptyText() { return ResourcesUtils.getString(R.string.service_quote_price_shops_act_empty_text); }

	RecyclerView mRvList;
	private Long orderFormId;
	private ServiceType serviceType;
	private String orderStatus; // 订单状态
	private DataSetModel mDataSet;
	private ServiceQuotePriceShopsAdapter mAdapter;
	private List<BidShopModel> mBidShops;
	/**
	 * One-based page last loaded. It is reset to 1 on refresh.
	 */
	private int page = 1;
	/**
	 * Page asked for but not yet confirmed; it is copied into page only on success, so a failed
	 * load-more leaves page unchanged and the same page is asked for again.
	 */
	private int mRequestedPage = 1;

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		mRvList = findViewById(R.id.rv_list);

		mNavigationBar.setTitle(R.string.service_quote_price_shops_act_title);

		mRvList.setLayoutManager(new LinearLayoutManager(mContext));
		final int VERTICAL_SPACE = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
		mRvList.addItemDecoration(new LinearDividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, VERTICAL_SPACE, VERTICAL_SPACE));
	}

	@Override
	protected void initData()
	{
		// orderFormId stays null when the extra is missing or 0.
		if (getIntent().getLongExtra("OrderFormId", 0) != 0)
			orderFormId = getIntent().getLongExtra("OrderFormId", 0);

		if (getIntent().getSerializableExtra("ServiceType") != null)
			serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");

		orderStatus = getIntent().getStringExtra("OrderStatus");

		// mBidShops is still null here; the list reaches the adapter through setDataSet once the
		// first page arrives.
		mAdapter = new ServiceQuotePriceShopsAdapter(mContext, orderStatus, mBidShops, serviceType);
		mRvList.setAdapter(mAdapter);

		beginRefresh();
	}

	@Override
	protected void onRefresh(RefreshLayout refreshLayout)
	{
		page = 1;
		mRequestedPage = 1;
		mPresenter.requestQuotePriceShops(orderFormId, page, null);

	}

	@Override
	protected void onLoadMore(RefreshLayout refreshLayout)
	{
		// Example: with page 2 of 3 loaded it requests page 3; once that succeeds, page equals the
		// total page count and later load-more calls send nothing.
		if (page < mDataSet.getTotalPages())
		{
			mRequestedPage = page + 1;
			mPresenter.requestQuotePriceShops(orderFormId, mRequestedPage, null);
		}
	}

	@Override
	protected View.OnClickListener onReloadClickListener()
	{
		return view -> beginRefresh();
	}

	// ServiceQuotePriceShopsContract.View代理实现

	@Override
	public void onRequestQuotePriceShopsSuccess(DataSetModel dataSet)
	{
		// Kept for its total page count, which onLoadMore checks.
		mDataSet = dataSet;
		page = mRequestedPage;

		// Page 1 replaces the list with the response's own list; later pages append to it, so the
		// adapter sees one growing list.
		if (page == 1)
			mBidShops = dataSet.getBidShops();
		else
			mBidShops.addAll(dataSet.getBidShops());

		mAdapter.setDataSet(mBidShops);
		mAdapter.notifyDataSetChanged();
	}
}
