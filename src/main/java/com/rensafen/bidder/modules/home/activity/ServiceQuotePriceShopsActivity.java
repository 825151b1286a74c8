/*
 * Lists the shops that quoted on an order in a paged RecyclerView. initView sets up a vertical
 * list with dividers, and initData reads the order id, service type and status from the intent,
 * builds the adapter and starts a refresh. onRefresh requests page 1, and onLoadMore requests the
 * next page while the last loaded page is below the total. The requested number waits in
 * mRequestedPage until onRequestQuotePriceShopsSuccess commits it to page, then replaces or
 * extends mBidShops and redraws the adapter.
 */
package com.rensafen.bidder.modules.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.ServiceQuotePriceShopsContract;
import com.rensafen.bidder.databinding.ActivityServiceQuotePriceShopsBinding;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.modules.home.adapter.ServiceQuotePriceShopsAdapter;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.LinearDividerItemDecoration;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceShopsPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/** 所有报价店铺页面 */
public class ServiceQuotePriceShopsActivity extends ProgressStateActivity<
        ActivityServiceQuotePriceShopsBinding, ServiceQuotePriceShopsPresenter>
    implements ServiceQuotePriceShopsContract.View {

  @Override
  protected void injectComponet() {
    getActivityComponet().inject(this);
  }

  private Long orderFormId;
  private String orderStatus;

  @Nullable private ServiceType serviceType;
  // Recycler View
  RecyclerView mRvList;
  // Adapter
  private ServiceQuotePriceShopsAdapter mAdapter;
  /**
   * This is a 1-based page number and holds the page last loaded, or 1 while refreshing.
   */
  private int page = 1; // 页码
  /**
   * Page number of the request in flight; copied into page only when its response arrives, so a
   * request that never succeeds does not advance the count.
   */
  private int mRequestedPage = 1;
  /**
   * Latest response; onLoadMore reads its total page count.
   */
  @Nullable private DataSetModel mDataSet;
  @Nullable private List<BidShopModel> mBidShops;

  @Override
  protected ActivityServiceQuotePriceShopsBinding viewBinding() {
    return ActivityServiceQuotePriceShopsBinding.inflate(getLayoutInflater());
  }

  @Override
  protected BaseView.AnimationType loadingType() {
    return BaseView.AnimationType.REFRESH;
  }

  @Override
  public BaseView.ProgressStyle progressStyle() {
    return BaseView.ProgressStyle.RensaFen;
  }

  @Override
  protected String emptyText() {
    return ResourcesUtils.getString(R.string.service_quote_price_shops_act_empty_text);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mRvList = findViewById(R.id.rv_list);
    mNavigationBar.setTitle(R.string.service_quote_price_shops_act_title);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    mRvList.setLayoutManager(layoutManager);

    // 分割线
    int dividerLenght = Math.round(ResourcesUtils.getDimension(R.dimen.qb_px_15));
    mRvList.addItemDecoration(
        new LinearDividerItemDecoration(
            mContext, LinearLayoutManager.VERTICAL, dividerLenght, dividerLenght));
  }

  @Override
  protected void initData() {
    // 订单ID
    if (getIntent().getLongExtra("OrderFormId", 0) != 0) {
      // Assigned only when the extra is nonzero, so without it orderFormId stays null and null is
      // what the presenter receives.
      orderFormId = getIntent().getLongExtra("OrderFormId", 0);
    }
    // 服务类型
    if (getIntent().getSerializableExtra("ServiceType") != null) {
      serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
    }
    // 订单状态
    orderStatus = getIntent().getStringExtra("OrderStatus");

    // mBidShops is still null here; the adapter gets its list later through setDataSet.
    mAdapter = new ServiceQuotePriceShopsAdapter(mContext, orderStatus, mBidShops, serviceType);
    mRvList.setAdapter(mAdapter);
    beginRefresh();
  }

  @Override
  protected void onRefresh(RefreshLayout refreshLayout) {
    page = 1;
    mRequestedPage = 1;
    mPresenter.requestQuotePriceShops(orderFormId, page, null);
  }

  @Override
  protected void onLoadMore(RefreshLayout refreshLayout) {
    // Example: with 3 total pages and page 2 loaded, this requests page 3; once page is 3, no
    // further request is made.
    if (page < mDataSet.getTotalPages()) {
      mRequestedPage = page + 1;
      mPresenter.requestQuotePriceShops(orderFormId, mRequestedPage, null);
    }
  }

  @Override
  protected View.OnClickListener onReloadClickListener() {
    return v -> beginRefresh();
  }

  @Override
  public void onRequestQuotePriceShopsSuccess(DataSetModel dataSet) {
    mDataSet = dataSet;
    page = mRequestedPage;
    // Page 1 replaces the list, so a refresh drops earlier pages; later pages append to the list
    // the adapter already holds.
    if (page == 1) {
      mBidShops = dataSet.getBidShops();
    } else {
      mBidShops.addAll(dataSet.getBidShops());
    }
    mAdapter.setDataSet(mBidShops);
    mAdapter.notifyDataSetChanged();
  }
}
