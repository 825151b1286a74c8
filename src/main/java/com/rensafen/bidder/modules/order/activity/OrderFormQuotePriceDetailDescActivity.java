/*
 * Shows a quote-price explanation passed in through the launching intent, or an empty-state label
 * when none was supplied. initView caches the bound views and sets the navigation bar title and
 * shadow, then initData reads the "Explanation" extra and makes exactly one of the two views
 * visible.
 */
package com.rensafen.bidder.modules.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityOrderFormQuotePriceDetailDescBinding;

public class OrderFormQuotePriceDetailDescActivity extends BaseActivity<ActivityOrderFormQuotePriceDetailDescBinding> {

    ScrollView mScrollView;
    TextView mTvOrderItemDesc;
    TextView mTvEmptyText;

    @Override
    protected ActivityOrderFormQuotePriceDetailDescBinding viewBinding() {
        return ActivityOrderFormQuotePriceDetailDescBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mScrollView = mBinding.scrollView;
        mTvOrderItemDesc = mBinding.tvOrderItemDesc;
        mTvEmptyText = mBinding.tvEmptyText;
        mNavigationBar.setTitle(R.string.order_form_quote_price_detail_desc_act_title);
        mNavigationBar.showShadow(true);
    }

    @Override
    protected void initData() {
        // Only a missing extra counts as empty; an empty string still takes the else branch and
        // shows a blank scroll view instead of the empty label.
        if (getIntent().getStringExtra("Explanation") == null) {
            mTvEmptyText.setVisibility(View.VISIBLE);
        } else {
            String content = getIntent().getStringExtra("Explanation");
            mTvOrderItemDesc.setText(content);
            mScrollView.setVisibility(View.VISIBLE);
        }
    }

}
