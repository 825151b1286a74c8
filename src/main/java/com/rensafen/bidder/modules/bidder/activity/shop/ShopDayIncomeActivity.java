/*
 * Shows one day's income for a shop. initData reads the DayIncome and BidShopId extras, writes the
 * amount into the header with the amount text enlarged, and asks the presenter for that day's
 * orders. onRequestDayIncomeListSuccess turns each order into a row bean with a service label, a
 * paid amount and an arrow. mDataSet and the beans keep the same order, so a tapped row position
 * picks its order directly. That order is then turned into extras for OrderFormDetailActivity.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.bidder.shop.ShopDayIncomeContract;
import com.rensafen.bidder.databinding.ActivityShopDayIncomeBinding;
import com.rensafen.bidder.model.bean.RecyclerViewAdapterBean;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.modules.order.activity.OrderFormDetailActivity;
import com.rensafen.bidder.modules.order.enumerate.ServiceModus;
import com.rensafen.bidder.other.common.adapter.RecyclerViewAdapter;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.presenter.bidder.shop.ShopDayIncomePresenter;
import com.rensafen.bidder.widgets.recyclerview.listener.RecyclerOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopDayIncomeActivity extends ProgressStateActivity<ActivityShopDayIncomeBinding, ShopDayIncomePresenter> implements ShopDayIncomeContract.View {

    ACSpannableTextView mTvDayIncome;
    RecyclerView mRvList;
    String incomeUnit;

    @NonNull @Override protected ActivityShopDayIncomeBinding viewBinding() {
        return ActivityShopDayIncomeBinding.inflate(getLayoutInflater());
    }

    @Override protected void injectComponet() {
        getActivityComponet().inject(this);
    }

    @Override protected BaseView.AnimationType loadingType() {
        return BaseView.AnimationType.PROGRESS;
    }

    @Override public BaseView.ProgressStyle progressStyle() {
        return BaseView.ProgressStyle.Circle;
    }

    @Override protected boolean hiddenEmptyDrawable() {
        return true;
    }

    @NonNull @Override protected String emptyText() {
        return ResourcesUtils.getString(R.string.shop_day_income_act_empty_text);
    }

    /**
     * Loaded in initView and appended to every paid amount shown in the rows.
     */
    String yuan;

    private List<RecyclerViewAdapterBean> mDataBeans;
    private RecyclerViewAdapter mAdapter;

    private List<OrderFormModel> mDataSet;
    private long shopId;

    private String dayIncome;

    @Override protected void initView(Bundle savedInstanceState) {
        mTvDayIncome = mBinding.tvDayIncome;
        mRvList = mBinding.rvList;
        yuan = getString(R.string.yuan);
        mNavigationBar.setTitle(R.string.shop_fmg_item_header_title_income);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setNestedScrollingEnabled(false);

        // mDataBeans is only built in the success callback, so the adapter starts with whatever it
        // holds now and receives the real rows through setDataSet.
        mAdapter = new RecyclerViewAdapter(mContext, mDataBeans);
        // Row labels and row details both use the 15px size, with labels in black and details in
        // orange.
        mAdapter.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getDimension(R.dimen.fs_px_15));
        mAdapter.setTextColor(ResourcesUtils.getColor(R.color.colorTextBlack));
        mAdapter.setDetailSize(TypedValue.COMPLEX_UNIT_PX, ResourcesUtils.getDimension(R.dimen.fs_px_15));
        mAdapter.setDetailColor(ResourcesUtils.getColor(R.color.colorTextOrange));
        mRvList.setAdapter(mAdapter);

        mRvList.addOnItemTouchListener(new RecyclerOnItemClickListener(mRvList) {
            @Override public void onItemClick(View v, int position) {
                // The position indexes mDataSet directly, because each row here corresponds to one
                // order.
                OrderFormModel orderFormModel = mDataSet.get(position);
                Intent intent = new Intent(mContext, OrderFormDetailActivity.class);
                intent.putExtra("OrderFormId", orderFormModel.getId());
                intent.putExtra("BidShopId", shopId);
                // Any servModus string containing "2" selects VISIT and, when a home address
                // exists, also passes its latitude, longitude and location. Every other string
                // selects SHOP.
                if (orderFormModel.getServModus().contains("2")) {
                    intent.putExtra("ServModus", ServiceModus.VISIT);
                    if (orderFormModel.getHomeAddress() != null) {
                        intent.putExtra("Latitude", orderFormModel.getHomeAddress().getLatitude());
                        intent.putExtra("Longitude", orderFormModel.getHomeAddress().getLongitude());
                        intent.putExtra("Poi", orderFormModel.getHomeAddress().getLocation());
                    }
                } else {
                    intent.putExtra("ServModus", ServiceModus.SHOP);
                }
                // Only the order's first quote is read, for its creation time and, for order type
                // "1", for its price.
                final OrderFormQuotePriceModel orderFormQuotePriceModel = orderFormModel.getOrderFormQuotePrices().get(0);
                intent.putExtra("QuoteTime", orderFormQuotePriceModel.getCreateTime());
                // For order type "1", the discounted quote price is preferred and the plain quote
                // total is the fallback, and no TotalPrice extra is added when both are empty.
                // Other order types send the order's own total price.
                if (orderFormModel.getOrderType().equals("1")) {
                    if (!TextUtils.isEmpty(orderFormQuotePriceModel.getDiscountedTotalPrice())) {
                        intent.putExtra("TotalPrice", orderFormQuotePriceModel.getDiscountedTotalPrice());
                    } else if (!TextUtils.isEmpty(orderFormQuotePriceModel.getTotalPrice())) {
                        intent.putExtra("TotalPrice", orderFormQuotePriceModel.getTotalPrice());
                    }
                } else {
                    intent.putExtra("TotalPrice", orderFormModel.getTotalPrice());
                }
                pushActivity(intent);
            }
        });
    }

    @Override protected void initData() {
        dayIncome = getIntent().getStringExtra("DayIncome");
        shopId = getIntent().getLongExtra("BidShopId", 0L);

        // replaceAll treats code as a regular expression and dayIncome as replacement text, in
        // which $ and \ have special meaning. Every match in the unit template is replaced by the
        // amount.
        final String replaceAll = getString(R.string.shop_fmg_item_header_text_income_unit).replaceAll(code, dayIncome);
        mTvDayIncome.setText(replaceAll);

        final float dimension = ResourcesUtils.getDimension(R.dimen.fs_px_30);
        // The pixel dimension is rounded to a whole size; for example, 29.6 becomes 30.
        final int round = Math.round(dimension);
        mTvDayIncome.setSpanStringSize(dayIncome, round, false);

        mPresenter.requestDayIncomeList(shopId);
    }

    @Override public void onRequestDayIncomeListSuccess(@NonNull List<OrderFormModel> orderFormModelList) {
        mDataSet = orderFormModelList;
        // mDataSet is assigned before this check, so an empty or null response replaces it and
        // returns while the rows already shown stay in place.
        if (mDataSet == null || mDataSet.isEmpty()) return;
        mDataBeans = new ArrayList<>();
        for (OrderFormModel orderFormModel : mDataSet) {
            RecyclerViewAdapterBean dataBean = new RecyclerViewAdapterBean();
            // The label uses the service category of the order's first item, followed by a fixed
            // suffix string.
            dataBean.setText(orderFormModel.getOrderFormItems().get(0).getServCategory() + ResourcesUtils.getString(R.string.shop_day_income_act_item_text));
            // A null or empty pay price is shown as "0.0" plus the unit.
            if (TextUtils.isEmpty(orderFormModel.getPayPrice())) {
                dataBean.setDetail("0.0" + yuan);
            } else {
                dataBean.setDetail(orderFormModel.getPayPrice() + yuan);
            }
            dataBean.setAccessory(ResourcesUtils.getDrawable(R.mipmap.ic_arrow_more));
            mDataBeans.add(dataBean);
        }
        mAdapter.setDataSet(mDataBeans);
        mAdapter.notifyDataSetChanged();
    }
}
