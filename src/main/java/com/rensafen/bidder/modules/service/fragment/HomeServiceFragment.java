/*
 * Shows a paged list of service orders for one ServiceType, fetched from HomeServicePresenter with
 * the current filters: province, city, order type, category, distance and page. onRefresh resets
 * the page to 1 and onLoadMore advances it, and the success callback either replaces or extends
 * mDataSet before handing it to the adapter. Filter callbacks, the city-selection broadcast, the
 * bidding-shop signal and the reload click all change filter fields and then call beginRefresh.
 * initData must find arguments for the first load to happen, and onDestroy undoes the receiver
 * registration and clears pending guide callbacks.
 */
package com.rensafen.bidder.modules.service.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.service.activity.BidderQuotePriceShopsActivity;
import com.rensafen.bidder.modules.service.activity.ServiceDetailActivity;
import com.rensafen.bidder.modules.service.adapter.HomeServiceAdapter;
import com.rensafen.bidder.modules.service.enumerate.HomeMenuCategoryDistanceOption;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.utils.DateUtils;
import com.rensafen.bidder.other.utils.SystemUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.home.HomeServicePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.Set;

import org.parceler.Parcels;

/**
 * 首页服务列表Fragment
 */
public abstract class HomeServiceFragment<VB extends ViewBinding> extends ProgressStateFragment<VB, HomeServicePresenter> implements HomeServiceContract.View {

    RecyclerView mRvList;//展示View

    /**
     * Filled from a string resource in initView; onMenuCategoryFilterNotification uses it to join
     * category codes.
     */
    String comma;              //逗号分隔符
    /**
     * Shared by every subclass. Each construction overwrites it, so it holds only the most
     * recently built instance, until that instance is destroyed.
     */
    protected static HomeServiceFragment mInstance;

    private HomeServiceAdapter mAdapter;       //适配器
    protected List<OrderFormModel> mDataSet;                //数据源

    protected String province;                //服务订单的省份
    protected String city;                    //服务订单的城市
    protected int orderType;                 //订单类型

    protected DataSetModel mDataSetModel;                   //服务订单集合Model
    protected String category;                //服务类目
    /**
     * 0 means no distance limit and 1 means nearby, as set from HomeMenuCategoryDistanceOption.
     */
    protected int distance = 0;               //附近的
    /**
     * 1-based page index sent with each request; it also decides whether a response replaces or
     * extends mDataSet.
     */
    protected int page = 1;                   //当前页

    //竞价服务类型
    protected ServiceType serviceType = ServiceType.Bidding;

    protected BidPriceServiceBroadcastReceiver mReceiver;

    /**
     * Bound to the main looper so the delayed guide check runs on the UI thread; onDestroy empties
     * its queue.
     */
    private final Handler mGuideHandler = new Handler(Looper.getMainLooper());

    public HomeServiceFragment() {
        mInstance = this;
    }

    /**
     * 当前显示加载样式
     *
     * @return 加载样式
     */
    @Override
    protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.REFRESH;
    }

    /**
     * 当前显示样式
     *
     * @return 样式
     */
    @Override
    public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.RensaFen;
    }

    /**
     * 空数据状态文本详情描述
     *
     * @return 文本详情描述
     */
    @Override
    protected String emptyDetail() {
        return getString(R.string.state_empty_detail);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRvList = view.findViewById(R.id.rv_list);

        //数据适配器
        comma = mContext.getString(R.string.comma);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data and only gets its list in
        // onRequestBiddingServiceListSuccess.
        mAdapter = new HomeServiceAdapter(mContext, null, serviceType, DateUtils.daysOfYear(null));

        //初始化数据源
        mRvList.setAdapter(mAdapter);

        //添加监听器
        mAdapter.setOnClickListener(new HomeServiceAdapter.OnClickListener() {
            @Override
            public void onItemClick(final OrderFormModel item, int position) {
                Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                intent.putExtra("OrderFormModel", ParcelUtils.wrap(item));
                intent.putExtra("ServiceType", serviceType);
                // Only orders whose servModus is "2" pass a distance extra to the detail screen.
                if (item.getServModus().equals("2"))
                    intent.putExtra("Distance", item.getDistance());

                pushActivity(intent);
            }

            @Override
            public void onBidPriceClick(OrderFormModel item, int position) {
                Intent intent = new Intent(mContext, BidderQuotePriceShopsActivity.class);
                intent.putExtra("OrderFormId", item.getId());
                intent.putExtra("ServiceType", serviceType);
                // Only the first order-form item's category and id are passed, so the order needs
                // at least one item for these calls.
                intent.putExtra("ServiceCategory", item.getOrderFormItems().get(0).getServCategory());
                intent.putExtra("OrderFormItemId", item.getOrderFormItems().get(0).getId());
                // The order's total price goes along only for pricing-type services.
                if (serviceType == ServiceType.Pricing)
                    intent.putExtra("TotalPrice", item.getTotalPrice());
                pushActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        mReceiver = new BidPriceServiceBroadcastReceiver(this);

        //初始化选择城市过滤器
        IntentFilter intentFilter = new IntentFilter();
        // This is the action LocationCityFragment sends when a city is picked, so choosing a city
        // there updates province and city here and reloads.
        intentFilter.addAction("LocationCityFmgSelectCityBroadcast");
        SystemUtils.registerReceiverNotExported(mActivity, mReceiver, intentFilter);

        // Without arguments no first load is made and the empty-state click stays unset.
        if (getArguments() != null) {
            //接收初始化省市数值
            Bundle bundle = getArguments();
            this.province = bundle.getString("Province");
            this.city = bundle.getString("City");

            setOnStateEmptyClick(view -> beginRefresh());
            //首次加载数据
            beginRefresh();
        }
    }

    @Override
    protected void onRefresh(RefreshLayout refreshLayout) {
        page = 1;

        // Every refresh restarts at page 1 with whatever filters are current at that moment.
        mPresenter.requestBiddingServiceList(province, city, orderType, category, distance, page);
    }

    @Override
    protected void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with 3 total pages, loads from page 1 request 2 and then 3, and on page 3
        // nothing is requested. Before the first response mDataSetModel is null, so nothing loads.
        if (mDataSetModel != null && page < mDataSetModel.getTotalPages()) {
            page += 1;
            mPresenter.requestBiddingServiceList(province, city, orderType, category, distance, page);
        }
    }

    @Override
    public void onRequestBiddingServiceListSuccess(DataSetModel dataSetModel) {
        mDataSetModel = dataSetModel;

        //更新数据源
        if (page == 1) {
            // A first page replaces the list with the returned one and drops older rows; later
            // pages append to it.
            mDataSet = dataSetModel.getOrderForms();
        } else {
            mDataSet.addAll(dataSetModel.getOrderForms());
        }

        //更新数据
        mAdapter.setDataSet(mDataSet);
        mAdapter.notifyDataSetChanged();

        //隔10秒引导说明图
        mGuideHandler.postDelayed(() -> {
            //如果引导页没有显示
            boolean noviceTeach = AppManager.getInstance().getPrefBoolean(mContext, "rensafen", "noviceTeach", false);
            // Runs 10 seconds after each successful response. The guide broadcast is sent only
            // while the "noviceTeach" flag in the "rensafen" preferences is false, which is also
            // the default when it is unset. Several responses queue several checks.
            if (!noviceTeach) {
                //发送更新引导页广播
                Intent alterIntent = new Intent("AlterNoviceTeach");
                // Sent through LocalBroadcastManager, so only receivers registered with it in this
                // process get it.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(alterIntent);
            }
        }, 10000);
    }


    //用于监听过滤器回调所设置的距离值刷新数据
    @Override
    public void onMenuCategoryDistanceOptionNotification(HomeMenuCategoryDistanceOption option) {
        //1.设置过滤器中距离属性值
        if (option == HomeMenuCategoryDistanceOption.DEFAULT)
            this.distance = 0;
        else if (option == HomeMenuCategoryDistanceOption.NEARBY)
            this.distance = 1;

        //2.刷新数据
        beginRefresh();
    }

    //用于回调过滤器服务类目，刷新列表数据
    @Override
    public void onMenuCategoryFilterNotification(Set<String> selectedItems) {
        //设置过滤器中服务类目属性值
        if (selectedItems.isEmpty()) {
            // An empty selection clears the category filter, so the request is made with a null
            // category.
            category = null;
        } else {
            StringBuilder builder = new StringBuilder();
            for (String item : selectedItems) {
                // Each selected item must parse as an integer, or parseInt throws
                // NumberFormatException. The value is shifted by one, so "0" is sent as 1.
                builder.append(Integer.parseInt(item) + 1);
                builder.append(comma);
            }
            // Drops the last character to strip the trailing separator. With a one-character
            // comma, selections "0" and "2" build "1,3," and end as "1,3". The set's iteration
            // order decides the order of the codes.
            category = builder.deleteCharAt(builder.toString().length() - 1).toString();
        }

        beginRefresh();
    }

    //用于接收通知刷新数据
    @Override
    public void onRefreshDataNotification(ServiceType serviceType) {
        // Refreshes when the notice targets this fragment's type or all types; other types are
        // ignored.
        if (this.serviceType == serviceType || serviceType == ServiceType.All)
            beginRefresh();
    }

    //用于接收默认修理厂变更刷新数据信号(默认城市)
    @Override
    public void onDefaultBidshopModifySignal(BidShopModel bidShopModel) {
        //1.变更属性值
        category = null;
        // A new default shop resets the category and distance filters and takes the shop's
        // province and city.
        distance = 0;
        this.province = bidShopModel.getProvince();
        this.city = bidShopModel.getCity();
        //2.刷新数据
        beginRefresh();
    }

    /**
     * 错误界面点击事件
     */
    @Override
    protected View.OnClickListener onReloadClickListener() {
        return v -> beginRefresh();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initData.
        mActivity.unregisterReceiver(mReceiver);
        mGuideHandler.removeCallbacksAndMessages(null);
        // Clears the shared reference only if no newer instance has replaced it.
        if (mInstance == this) mInstance = null;

        super.onDestroy();
    }


    /**
     * Static, so it reaches the fragment only through this field. onReceive writes the fragment's
     * province and city directly and uses the CityModel name as the city.
     */
    private static class BidPriceServiceBroadcastReceiver extends BroadcastReceiver {
        private HomeServiceFragment fragment;

        public BidPriceServiceBroadcastReceiver(HomeServiceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            CityModel bean = Parcels.unwrap(intent.getParcelableExtra("CityModel"));

            // An intent without a CityModel extra leaves the filters unchanged and triggers no
            // reload.
            if (bean != null) {
                //获取城市信息
                fragment.province = bean.getProvince();
                fragment.city = bean.getName();

                //刷新数据
                fragment.beginRefresh();
            }
        }
    }

}
