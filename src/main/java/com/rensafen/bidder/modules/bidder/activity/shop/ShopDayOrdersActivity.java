/*
 * Lists a shop's orders for one day, page by page. initData reads the DayOrders and BidShopId
 * extras, builds the adapter around the day count and requests page 1. onLoadMore requests the
 * following pages while more exist. onRequestDayQuantityListSuccess replaces or extends the order
 * list and toggles this screen's own empty text and load-more state. Tapping a row opens
 * OrderFormDetailActivity for that order.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopDayOrdersContract;
import com.rensafen.bidder.databinding.ActivityShopDayOrdersBinding;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.modules.bidder.adapter.shop.ShopDayOrdersAdapter;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.order.enumerate.ServiceModus;
import com.rensafen.bidder.presenter.bidder.shop.ShopDayOrdersPresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class ShopDayOrdersActivity extends ProgressStateActivity<ActivityShopDayOrdersBinding, ShopDayOrdersPresenter> implements ShopDayOrdersContract.View {

    RecyclerView mRvList;
    AppCompatTextView mTvEmptyText;

    @NonNull @Override protected ActivityShopDayOrdersBinding viewBinding() {
        return ActivityShopDayOrdersBinding.inflate(getLayoutInflater());
    }

    @Override protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS_LOADMORE;
    }

    @Override public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle_RensaFen;
    }

    /**
     * The base empty state is turned off because this screen shows mTvEmptyText instead.
     */
    @Override protected boolean showEmptyState() {
        return false;
    }

    private ShopDayOrdersAdapter mAdapter;

    private List<OrderFormModel> mDataSet;
    private DataSetModel mDataModel;
    private String dayOrders;
    private long shopId;
    private int page = 1;

    @Override protected void initView(Bundle savedInstanceState) {
        mRvList = findViewById(R.id.rv_list);
        mTvEmptyText = mBinding.tvEmptyText;
        mNavigationBar.setTitle(R.string.shop_fmg_item_header_title_order_count);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));

        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override public void onItemClick(View v, int position) {
                // Adapter position 0 does not map to an order, so the list index is position - 1;
                // for example, tapping position 3 opens mDataSet.get(2).
                OrderFormModel orderFormModel = mDataSet.get(position - 1);
                Intent intent = new Intent(mContext, OrderFormDetailActivity.class);
                intent.putExtra("OrderFormId", orderFormModel.getId());
                intent.putExtra("BidShopId", shopId);
                // Only a servModus exactly equal to "1" selects SHOP, and any other value selects
                // VISIT.
                if (orderFormModel.getServModus().equals("1")) {
                    intent.putExtra("ServModus", ServiceModus.SHOP);
                } else {
                    intent.putExtra("ServModus", ServiceModus.VISIT);
                }
                pushActivity(intent);
            }
        });
    }

    @Override protected void initData() {
        dayOrders = getIntent().getStringExtra("DayOrders");
        shopId = getIntent().getLongExtra("BidShopId", 0L);
        // The adapter is built here rather than in initView because it needs the DayOrders extra.
        mAdapter = new ShopDayOrdersAdapter(dayOrders);
        mRvList.setAdapter(mAdapter);
        mPresenter.requestDayQuantityList(shopId, page);
    }

    @Override protected void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page only while page is below the total page count from the last
        // response.
        if (page < mDataModel.getTotalPages()) {
            page++;
            mPresenter.requestDayQuantityList(shopId, page);
        }
    }

    @Override public void onRequestDayQuantityListSuccess(@NonNull DataSetModel dataSetModel) {
        mDataModel = dataSetModel;
        // Page 1 takes the response list as is, while later pages are appended and written back so
        // mDataModel holds every order loaded so far.
        if (page == 1) {
            mDataSet = dataSetModel.getOrderForms();
        } else {
            mDataSet.addAll(dataSetModel.getOrderForms());
            mDataModel.setOrderForms(mDataSet);
        }
        mAdapter.setDataSet(mDataSet);
        mAdapter.notifyDataSetChanged();

        // On later pages this checks the merged list, so the empty text appears only when no
        // orders have been loaded at all, and in that case load-more is switched off.
        if (mDataModel.getOrderForms() == null || mDataModel.getOrderForms().isEmpty()) {
            mTvEmptyText.setVisibility(View.VISIBLE);
            mTvEmptyText.setText(R.string.shop_day_orders_act_empty_text);
            setEnableLoadMore(false);
        } else {
            mTvEmptyText.setVisibility(View.GONE);
            setEnableLoadMore(true);
        }
    }
}
