/*
 * Shows the merchant introduction screen: two images whose heights are set from the screen width,
 * and an apply button that leads to RegisterActivity. initView binds the two image views from the
 * view binding, and onWindowFocusChanged later reads them to set their heights, so binding must
 * come first.
 */
package com.rensafen.bidder.modules.signin.register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity;
import com.rensafen.bidder.databinding.ActivityIntroduceBinding;
import com.rensafen.bidder.model.bean.Size;
import com.rensafen.bidder.other.utils.DisplayUtils;
import com.rensafen.bidder.other.utils.ImageUtils;
import com.rensafen.bidder.other.utils.ResourcesUtils;

/**
 * @ClassName: IntroduceActivity
 * @Description: 商户入住引导页
 */
public class IntroduceActivity extends BaseActivity<ActivityIntroduceBinding> {

    /**
     * Bound in initView and resized in onWindowFocusChanged.
     */
    ImageView mIvClientFlow;
    ImageView mIvSettledOrder;

    @Override
    protected ActivityIntroduceBinding viewBinding() {
        return ActivityIntroduceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mIvClientFlow = mBinding.ivClientFlow;
        mIvSettledOrder = mBinding.ivSettledOrder;
        mNavigationBar.setTitle("商户合作");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // hasFocus is not checked, so the heights are set again on every focus change, whether the
        // window gains or loses focus.
        super.onWindowFocusChanged(hasFocus);
        // 布局激活时再进行初始化布局
        // 全局布局内边距
        final int paddings = ResourcesUtils.getDimensionPixelSize(R.dimen.qb_px_15);
        // 设置图片布局参数
        LinearLayout.LayoutParams paramsF = (LinearLayout.LayoutParams) mIvClientFlow.getLayoutParams();
        // The images span the screen width minus the padding on both sides. For example, a 1080 px
        // screen with 15 px padding gives 1050 px.
        int width = DisplayUtils.getScreenWidthPx() - (paddings * 2);
        // Only the height of the returned Size is used, taken for the client_flow image at the
        // computed width.
        Size s = ImageUtils.aspectRatio(mContext, width, R.mipmap.client_flow);
        // The height is truncated to int, then padding is added for top and bottom. For example,
        // 600.7 with 15 px padding gives 600 + 30 = 630.
        paramsF.height = ((int) s.getHeight()) + (paddings * 2);
        mIvClientFlow.setLayoutParams(paramsF);

        LinearLayout.LayoutParams paramsS = (LinearLayout.LayoutParams) mIvSettledOrder.getLayoutParams();
        // The same width is reused, so both images are sized against one width and differ only by
        // their own proportions.
        Size ss = ImageUtils.aspectRatio(mContext, width, R.mipmap.settled_order);
        paramsS.height = ((int) ss.getHeight()) + (paddings * 2);
        mIvSettledOrder.setLayoutParams(paramsS);
    }

    @Override
    protected void initData() {

    }

    /********************************************************************************
     *  Interactive method.
     ********************************************************************************/

    public void onClick(View view) {
        // Only btn_apply is handled; clicks from any other id do nothing.
        switch (view.getId()) {
            // 开启申请
            case R.id.btn_apply:
                popToPushActivity(RegisterActivity.class);
                break;
        }
    }

}
