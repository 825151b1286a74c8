/*
 * Shows the price breakdown of one order. initData reads the order model from the intent and asks
 * the presenter for its quote details, and the presenter replies through
 * onRequestOrderQuotePriceDetailSuccess. That callback keeps the response, builds the list adapter
 * from it and fills a settlement bar with the discounted total and a struck-through full total.
 * The navigation bar's right button opens a description screen and passes the kept response's
 * explanation once a response has arrived.
 */
package com.rensafen.bidder.modules.order.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.ProgressStateActivity;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.contract.order.OrderFormQuotePriceDetailContract;
import com.rensafen.bidder.databinding.ActivityOrderFormQuotePriceDetailBinding;
import com.rensafen.bidder.model.order.OrderFormItemModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;
import com.rensafen.bidder.modules.order.adapter.OrderFormQuotePriceDetailAdapter;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.parcel.ParcelUtils;
import com.rensafen.bidder.presenter.order.OrderFormQuotePriceDetailPresenter;

public class OrderFormQuotePriceDetailActivity extends ProgressStateActivity<ActivityOrderFormQuotePriceDetailBinding, OrderFormQuotePriceDetailPresenter> implements OrderFormQuotePriceDetailContract.View {

    ACSpannableTextView mTvDiscountTotalPrice;
    ACSpannableTextView mTvTotalPrice;
    RecyclerView mRvList;
    ViewGroup mVgSettlementBar;
    private OrderFormQuotePriceDetailAdapter mAdapter;
    private OrderFormModel orderForm;
    private OrderFormQuotePriceModel mData;

    /**
     * Currency prefix, read once in initView and placed before every price shown in the settlement
     * bar.
     */
    String rmb;

    @Override
    protected ActivityOrderFormQuotePriceDetailBinding viewBinding() {
        return ActivityOrderFormQuotePriceDetailBinding.inflate(getLayoutInflater());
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
        mRvList = mBinding.rvList;
        mVgSettlementBar = mBinding.llSettlementBar;
        mTvDiscountTotalPrice = mBinding.tvDiscountTotalPrice;
        mTvTotalPrice = mBinding.tvTotalPrice;
        rmb = getString(R.string.rmb);
        mNavigationBar.setTitle(R.string.order_form_fmg_item_btn_price_detail);
        Button btnRight = mNavigationBar.getRightButton();
        btnRight.setText(R.string.service_quote_price_check_act_description);
        // The dimension is rounded to a whole pixel and applied as a raw pixel size.
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_16)));
        btnRight.setTextColor(ResourcesUtils.getColor(R.color.colorMainBlue));

        btnRight.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, OrderFormQuotePriceDetailDescActivity.class);
            // Until the detail request succeeds, mData is null and the description screen opens
            // without the "Explanation" extra.
            if (mData != null) {
                intent.putExtra("Explanation", mData.getExplanation());
            }
            pushActivity(intent);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The order is unwrapped from the parcel under "OrderFormModel". Only its id is sent
            // with the request, and the same model is read again in the success callback.
            orderForm = ParcelUtils.unwrap(getIntent().getParcelableExtra("OrderFormModel"));
            mPresenter.requestOrderQuotePriceDetail(orderForm.getId());
        }
    }

    @Override
    public void onRequestOrderQuotePriceDetailSuccess(OrderFormQuotePriceModel response) {
        mData = response;
        // An orderType of "1" selects Bidding and any other value selects Pricing; orderType must
        // be non-null here.
        ServiceType serviceType = orderForm.getOrderType().equals("1") ? ServiceType.Bidding : ServiceType.Pricing;
        // The category comes from the first order item, so the order must hold at least one item.
        mAdapter = new OrderFormQuotePriceDetailAdapter(serviceType, response, ((OrderFormItemModel) orderForm.getOrderFormItems().get(0)).getServCategory());
        mRvList.setAdapter(mAdapter);
        mRvList.setVisibility(View.VISIBLE);

        int priceTextSize = Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_12));
        // Worked example: a discounted price of "80" and a total of "100" show rmb+"80" and a
        // struck rmb+"100". With an empty discounted price, both views show rmb+"100".
        if (!TextUtils.isEmpty(response.getDiscountedTotalPrice())) {
            mTvDiscountTotalPrice.setText(rmb + response.getDiscountedTotalPrice());
        } else {
            mTvDiscountTotalPrice.setText(rmb + response.getTotalPrice());
        }

        mTvTotalPrice.setText(rmb + response.getTotalPrice());
        // Both price views pass the rmb prefix and the fs_px_12 size to setSpanStringSize.
        mTvDiscountTotalPrice.setSpanStringSize(rmb, priceTextSize, false);
        mTvTotalPrice.setSpanStringSize(rmb, priceTextSize, false);
        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // is switched back on in the next step.
        mTvTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTvTotalPrice.getPaint().setAntiAlias(true);
        mVgSettlementBar.setVisibility(View.VISIBLE);
    }
}
