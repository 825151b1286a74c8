/*
 * Shows the result screen after a repair quote is submitted, and its content depends on the Source
 * enum passed under the FROM extra. Callers from OrderFormDetailActivity supply their own title
 * and description, and the original-price view is hidden. Every other caller, including one with
 * no source, gets the discounted total with a smaller currency prefix and the original total
 * struck through. initData relies on the views and the currency string assigned in initView. The
 * complete button and the back key both go through onBackPressed, which picks the return route
 * from the same source.
 */
package com.rensafen.bidder.modules.service.activity.quoted;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityServiceQuotePriceSuccessBinding;
import com.rensafen.bidder.modules.main.activity.MainActivity;
import com.rensafen.bidder.modules.service.enumerate.ServiceType;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;
import com.rensafen.bidder.other.utils.ResourcesUtils;
import com.rensafen.bidder.other.utils.StatusBar;

import java.io.Serializable;

/**
 * 修车报价成功界面
 */
public class ServiceQuotePriceSuccessActivity extends BaseActivity<ActivityServiceQuotePriceSuccessBinding> {

    public static final String EXTRA_DISCOUNT_TOTAL_PRICE = "DiscountTotalPrice";
    public static final String EXTRA_ORIG_TOTAL_PRICE = "OrigTotalPrice";
    public static final String EXTRA_SERVICE_TYPE = "ServiceType";
    /**
     * Key for a Source value; when it is missing or is ServiceQuotePriceActivity, the screen takes
     * the price branch.
     */
    public static final String FROM = "ServiceQuotePriceSuccessActSource";
    public static final String EXTRA_ORDER_TITLE = "ServiceQuotePriceSuccessActTitle";
    public static final String EXTRA_ORDER_DESC = "ServiceQuotePriceSuccessActDesc";

    ACSpannableTextView mTvDiscountTotalPrice;
    ACSpannableTextView mTvOrigTotalPrice;
    Button mBtnComplete;

    TextView mTvTitle;

    private Source source;
    private ServiceType serviceType;
    private String discountTotalPrice;
    private String origTotalPrice;

    private String title;
    private String desc;
    /**
     * Currency string loaded once in initView and put in front of both prices.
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

        mBtnComplete.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void initData() {

        if (getIntent() == null) return ;

        source = (Source) getIntent().getSerializableExtra(FROM);

        if (source != null && source == Source.OrderFormDetailActivity) {

            title = getIntent().getStringExtra(EXTRA_ORDER_TITLE);
            desc = getIntent().getStringExtra(EXTRA_ORDER_DESC);

            mTvTitle.setText(title);
            // The description goes into the discount-price view, so that view is shared by both
            // modes.
            mTvDiscountTotalPrice.setText(desc);

            mTvOrigTotalPrice.setVisibility(View.GONE);

            return;
        }

        serviceType = (ServiceType) getIntent().getSerializableExtra(EXTRA_SERVICE_TYPE);
        discountTotalPrice = getIntent().getStringExtra(EXTRA_DISCOUNT_TOTAL_PRICE);
        origTotalPrice = getIntent().getStringExtra(EXTRA_ORIG_TOTAL_PRICE);

        // When a price extra is missing or empty, its view is left with whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(discountTotalPrice)){
            mTvDiscountTotalPrice.setText(rmb + discountTotalPrice);
            // Only the leading currency part is resized to fs_px_16. For a price of 120.00 the
            // text is the currency string followed by 120.00, and the digits keep the view's own
            // size.
            mTvDiscountTotalPrice.setSpanStringSize(rmb,
                    Math.round(ResourcesUtils.getDimension(R.dimen.fs_px_16)), false);
        }

        if (!TextUtils.isEmpty(origTotalPrice)) {
            mTvOrigTotalPrice.setText(rmb + origTotalPrice);
            //设置中间线
            mTvOrigTotalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvOrigTotalPrice.getPaint().setAntiAlias(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Order-detail callers go back to the previous screen; every other source pops the stack
        // back to MainActivity.
        if (source != null && source == Source.OrderFormDetailActivity) {
            super.onBackPressed();
        }else {
            popToActivity(MainActivity.class);
        }
    }

    /**
     * Passed through the intent as a Serializable extra and cast back in initData.
     */
    public enum Source implements Serializable {
        OrderFormDetailActivity,
        ServiceQuotePriceActivity
    }
}
