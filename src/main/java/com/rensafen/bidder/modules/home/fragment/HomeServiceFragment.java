/*
 * Shared base for home list screens that page through bidding service orders for a province and
 * city, with optional category and distance filters. initData registers a receiver for the
 * city-selection broadcast and starts a refresh from the Province and City arguments. onRefresh
 * and onLoadMore ask HomeServicePresenter for a page, and onRequestBiddingServiceListSuccess
 * replaces or extends mDataSet, then schedules a ten-second novice-guide check. Filter, reload and
 * shop-change notifications rewrite the query fields and reload. Subclasses supply the view
 * binding, and onDestroy undoes the receiver, the pending guide callback and the static instance.
 */
package com.rensafen.bidder.modules.home.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.ProgressStateFragment;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.home.HomeServiceContract;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.home.CityModel;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.home.activity.BidderQuotePriceShopsActivity;
import com.rensafen.bidder.modules.home.activity.ServiceDetailActivity;
import com.rensafen.bidder.modules.home.adapter.HomeServiceAdapter;
import com.rensafen.bidder.modules.home.enumerate.HomeMenuCategoryDistanceOption;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.HomeServicePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

public abstract class HomeServiceFragment<VB extends ViewBinding> extends ProgressStateFragment<VB, HomeServicePresenter> implements HomeServiceContract.View {
  @Override
  public BaseView.ProgressStyle progressStyle() {
    return BaseView.ProgressStyle.RensaFen;
  }

  @Override
  protected BaseView.AnimationType loadingType() {
    return BaseView.AnimationType.REFRESH;
  }

  @Override
  protected String emptyDetail() {
    return getString(R.string.state_empty_detail);
  }

  /**
   * Query fields sent with every list request; the filter callbacks, the shop-change signal and
   * the city receiver overwrite them before reloading.
   */
  protected String province;
  protected String city;
  protected ServiceType serviceType = ServiceType.Bidding;
  /**
   * 0 means no distance filter and 1 means nearby, as set by
   * onMenuCategoryDistanceOptionNotification.
   */
  protected int distance = 0;
  protected int orderType;
  protected String category;

  /**
   * Page index starting at 1. onRefresh resets it to 1, which also makes the next success replace
   * the list rather than append to it.
   */
  protected int page = 1;
  protected List<OrderFormModel> mDataSet;
  private HomeServiceAdapter mAdapter;
  protected BidPriceServiceBroadcastReceiver mReceiver;
  /**
   * Every constructor call sets this, so it refers to the most recently constructed instance until
   * that instance is destroyed.
   */
  protected static HomeServiceFragment mInstance;
  protected DataSetModel mDataSetModel;
  /**
   * Runs the delayed novice-guide check on the main thread; its pending callbacks are cleared on
   * each new result and in onDestroy.
   */
  private final Handler mGuideHandler = new Handler(Looper.getMainLooper());

  RecyclerView mRvList;
  String comma;

  public HomeServiceFragment() {
    mInstance = this;
  }

  @Override
  protected void initView(View rootView, @Nullable Bundle savedInstanceState) {
    mRvList = rootView.findViewById(R.id.rv_list);
    comma = mContext.getString(R.string.comma);
    mRvList.setLayoutManager(new LinearLayoutManager(mContext));
    // The adapter starts with no data; rows arrive through setDataSet after the first successful
    // request.
    mAdapter = new HomeServiceAdapter(mContext, null, serviceType, DateUtils.daysOfYear(null));
    mRvList.setAdapter(mAdapter);
    mAdapter.setOnClickListener(new HomeServiceAdapter.OnClickListener() {
      @Override
      public void onItemClick(OrderFormModel formModel, int position) {
        Intent intent = new Intent(mContext, ServiceDetailActivity.class);
        intent.putExtra("OrderFormModel", ParcelUtils.wrap(formModel));
        intent.putExtra("ServiceType", serviceType);
        // The Distance extra is attached only for orders whose servModus is exactly "2".
        if (formModel.getServModus().equals("2")) intent.putExtra("Distance", formModel.getDistance());
        pushActivity(intent);
      }

      @Override
      public void onBidPriceClick(OrderFormModel formModel, int position) {
        Intent intent = new Intent(mContext, BidderQuotePriceShopsActivity.class);
        intent.putExtra("OrderFormId", formModel.getId());
        intent.putExtra("ServiceType", serviceType);
        // Both extras come from the first order form item, so this click needs a non-empty item
        // list.
        intent.putExtra("ServiceCategory", ((OrderFormItemModel) formModel.getOrderFormItems().get(0)).getServCategory());
        intent.putExtra("OrderFormItemId", ((OrderFormItemModel) formModel.getOrderFormItems().get(0)).getId());
        pushActivity(intent);
      }
    });
  }

  @Override
  protected void initData() {
    // Listens for the city chosen in LocationCityFragment, which sends this action with a wrapped
    // CityModel; onDestroy undoes the registration.
    mReceiver = new BidPriceServiceBroadcastReceiver(this);
    IntentFilter filter = new IntentFilter("LocationCityFmgSelectCityBroadcast");
    mActivity.registerReceiver(mReceiver, filter);

    // Without arguments no province or city is known, so no request is started here.
    if (getArguments() != null) {
      Bundle bundle = getArguments();
      province = bundle.getString("Province");
      city = bundle.getString("City");
      setOnStateEmptyClick(view -> beginRefresh());
      //请求服务
      beginRefresh();
    }
  }

  @Override
  protected void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page = 1;
    mPresenter.requestBiddingServiceList(province, city, orderType, category, distance, page);
  }

  @Override
  protected void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Loads the next page only after a response has supplied totalPages. For example, at page 2 of
    // 3 it requests page 3, while at page 3 of 3 nothing is sent.
    if (mDataSetModel != null && page < mDataSetModel.getTotalPages()) {
      page += 1;
      mPresenter.requestBiddingServiceList(province, city, orderType, category, distance, page);
    }
  }

  @Override
  public void onRequestBiddingServiceListSuccess(DataSetModel dataSetModel) {
    this.mDataSetModel = dataSetModel;
    // Page 1 takes the response list itself and later pages append to it, so mDataSet must already
    // hold a page-1 response.
    if (page == 1) mDataSet = dataSetModel.getOrderForms();
    else mDataSet.addAll(dataSetModel.getOrderForms());
    mAdapter.setDataSet(mDataSet);
    mAdapter.notifyDataSetChanged();
    //显示新手指引
    mGuideHandler.removeCallbacksAndMessages(null);
    mGuideHandler.postDelayed(() -> {
      boolean isShowTeach = AppManager.getInstance().getPrefBoolean(mContext, "rensafen", "noviceTeach", false);
      if (!isShowTeach) {
        Intent intent = new Intent("AlterNoviceTeach");
        mContext.sendBroadcast(intent);
      }
    }, 10000);
  }

  public void onMenuCategoryDistanceOptionNotification(HomeMenuCategoryDistanceOption distanceOption) {
    // Any other option leaves distance as it was, but the list still reloads.
    if (distanceOption == HomeMenuCategoryDistanceOption.DEFAULT) distance = 0;
    else if (distanceOption == HomeMenuCategoryDistanceOption.NEARBY) distance = 1;
    beginRefresh();
  }

  @Override
  public void onMenuCategoryFilterNotification(Set<String> filterSet) {
    if (filterSet.isEmpty()) {
      category = null;
    } else {
      StringBuilder builder = new StringBuilder();
      for (String value : filterSet) {
        // Each selected value is raised by one before sending, so {"0","3"} becomes "1,4" in set
        // iteration order; a non-numeric value throws NumberFormatException.
        int modifyValue = Integer.parseInt(value) + 1;
        builder.append(modifyValue).append(comma);
      }
      // Removes the one trailing character after the last value; an empty set clears the category
      // filter instead.
      category = builder.deleteCharAt(builder.toString().length() - 1).toString();
    }
    beginRefresh();
  }

  public void onRefreshDataNotification(ServiceType type) {
    // ServiceType.All reloads every instance that gets this call; any other type reloads only a
    // fragment with a matching serviceType.
    if (this.serviceType == type || type == ServiceType.All) {
      beginRefresh();
    }
  }

  @Override
  public void onDefaultBidshopModifySignal(BidShopModel bidShopModel) {
    /**
     * 必填项全部重置
     **/
    category = null;
    // Only category and distance are cleared, and orderType is kept, before the list switches to
    // the shop's province and city.
    distance = 0;
    //重新选择地址
    province = bidShopModel.getProvince();
    city = bidShopModel.getCity();
    beginRefresh();
  }

  /**
   * Static nested class, so it holds only the fragment passed in. Intents without a CityModel
   * extra are ignored; otherwise it replaces the fragment's province and city and reloads.
   */
  private static class BidPriceServiceBroadcastReceiver extends BroadcastReceiver {
    private HomeServiceFragment fragment;

    public BidPriceServiceBroadcastReceiver(HomeServiceFragment biddingServiceFragment) {
      this.fragment = biddingServiceFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      CityModel cityModel = Parcels.unwrap(intent.getParcelableExtra("CityModel"));
      if (cityModel != null) {
        fragment.province = cityModel.getProvince();
        fragment.city = cityModel.getName();
        fragment.beginRefresh();
      }
    }
  }

  @Override
  protected View.OnClickListener onReloadClickListener() {
    return view -> beginRefresh();
  }

  @Override
  public void onDestroy() {
    mActivity.unregisterReceiver(mReceiver);
    mGuideHandler.removeCallbacksAndMessages(null);
    // Clears the static reference only if no newer instance has replaced it.
    if (mInstance == this) mInstance = null;
    super.onDestroy();
  }
}
