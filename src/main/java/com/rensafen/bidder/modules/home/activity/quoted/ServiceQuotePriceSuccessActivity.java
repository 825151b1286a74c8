/*
 * Shows the screen after a quote succeeds, filling its text from Intent extras in one of two modes
 * chosen by the Source extra. In order-detail mode it shows a title and a description; otherwise
 * it shows a discounted and an original price. initView binds the view fields and the currency
 * prefix, and initData reads both, so initData needs initView to have run first. The source it
 * stores is read again in onBackPressed, which the complete button also calls, to pick between a
 * plain back and returning to MainActivity.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityServiceQuotePriceSuccessBinding;
import com.rensafen.bidder.modules.home.enumerate.ServiceType;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;

import java.io.Serializable;

/**
 * 报价成功
 */
public class ServiceQuotePriceSuccessActivity extends BaseActivity<ActivityServiceQuotePriceSuccessBinding> {

    /**
     * 来自于什么地方
     */
    public enum Source implements Serializable {
        /**
         * Only OrderFormDetailActivity changes behaviour here; ServiceQuotePriceActivity and a
         * missing value both lead to the price mode.
         */
        OrderFormDetailActivity, ServiceQuotePriceActivity
    }

    /**
     * Stays null when the extra is absent, and null is treated the same as
     * ServiceQuotePriceActivity in initData and onBackPressed.
     */
    private Source source;

    /**
     * 服务类型
     */
    private ServiceType serviceType;

    /**
     * 折扣价
     */
    private String discountTotalPrice;
    /**
     * 原价
     */
    private String origTotalPrice;
    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;

    ACSpannableTextView mTvDiscountTotalPrice;

    ACSpannableTextView mTvOrigTotalPrice;

    Button mBtnComplete;

    TextView mTvTitle;

    /**
     * Currency prefix placed before both prices and resized as a span on the discount price.
     */
    String rmb;

    @Override
    protected ActivityServiceQuotePriceSuccessBinding viewBinding() {
        return ActivityServiceQuotePriceSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvDiscountTotalPrice = mBinding.tvDiscountTotalPrice;
        mTvOrigTotalPrice = mBinding.tvOrigTotalPrice;
        mBtnComplete = mBinding.btnComplete;
        mTvTitle = mBinding.tvTitle;
        
        rmb = getString(R.string.rmb);
        setStatusBarDrawable(R.drawable.white, StatusBar.Mode.LIGHT);
        // The button uses the back-key path, so both ways out follow the same source rule.
        mBtnComplete.setOnClickListener((view) -> ServiceQuotePriceSuccessActivity.this.onBackPressed());
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // A missing extra gives null, which selects the price branch below.
            source = (Source) getIntent().getSerializableExtra("ServiceQuotePriceSuccessActSource");
            if (source != null && source == Source.OrderFormDetailActivity) {
                //来源于报价订单详情
                title = getIntent().getStringExtra("ServiceQuotePriceSuccessActTitle");
                desc = getIntent().getStringExtra("ServiceQuotePriceSuccessActDesc");
                
                // 显示文本
                mTvTitle.setText(title);
                // The discount price view is reused to show the plain description, and the
                // original price view is hidden since there is no price to strike through.
                mTvDiscountTotalPrice.setText(desc);
                mTvOrigTotalPrice.setVisibility(View.GONE);
            } else {
                serviceType = (ServiceType) getIntent().getSerializableExtra("ServiceType");
                discountTotalPrice = getIntent().getStringExtra("DiscountTotalPrice");
                origTotalPrice = getIntent().getStringExtra("OrigTotalPrice");

                // An empty or absent price leaves the view with whatever text the layout gave it.
                if (!TextUtils.isEmpty(discountTotalPrice)) {
                    mTvDiscountTotalPrice.setText(rmb + discountTotalPrice);
                    // Only the rmb prefix is resized, to fs_px_16 rounded to whole pixels, so the
                    // number keeps its own size; for a price of 88 the text is rmb followed by 88,
                    // and only the prefix span changes.
                    mTvDiscountTotalPrice.setSpanStringSize(rmb, Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_16)), false);
                }

                if (!TextUtils.isEmpty(origTotalPrice)) {
                    mTvOrigTotalPrice.setText(rmb + origTotalPrice);
                    // setFlags replaces all paint flags and so clears anti-aliasing, which is why
                    // the next line sets it again for the struck-through price.
                    mTvOrigTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mTvOrigTotalPrice.getPaint().setAntiAlias(true);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From order detail a plain back returns there; any other source hands MainActivity to
        // popToActivity.
        if (source != null && source == Source.OrderFormDetailActivity) {
            super.onBackPressed();
        } else {
            popToActivity(MainActivity.class);
        }
    }
}
