/*
 * Bottom sheet that shows an example picture with a title and text in the shop-opening flow.
 * newInstance reuses one static instance and stores the drawable id, title and content as
 * arguments only when all three are set. initEventAndData reads them back, sizes the body from the
 * screen width and a margin, loads the picture with rounded corners, and wires the close button.
 * onDestroy clears the shared instance so the next newInstance builds a new one.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.components.dialogfragment.BottomDialogFragment;

/**
 * 开店示例图片（底部弹框）
 */

public class ApplyOpenShopExamplePicDialogFragment extends BottomDialogFragment{

    private static final String TITLE              = "title";
    private static final String CONTENT              = "content";
    private static final String TAG                  = ApplyOpenShopExamplePicDialogFragment.class.getName();
    private static final String DRAWABLE_RES_ID    = "drawable_res_id";
    /**
     * Shared instance handed out by newInstance and cleared in onDestroy.
     */
    private static ApplyOpenShopExamplePicDialogFragment mInstance;

    @BindView(R.id.left)                     LinearLayout          mLlBody;
    @BindView(R.id.hideable)                 AppCompatImageButton  mIBtnClose;
    @BindView(R.id.iv_license_pic)           AppCompatImageView    mIvPic;
    @BindView(R.id.tv_service_price)         AppCompatTextView     mTvTitle;
    @BindView(R.id.tvRichpushTitle)          AppCompatTextView     mTvContent;

    public static ApplyOpenShopExamplePicDialogFragment newInstance(@DrawableRes int drawableResId, String title, String content) {
        if(mInstance == null ) mInstance = new ApplyOpenShopExamplePicDialogFragment();

        // A zero drawable id or an empty title or content leaves the previous arguments unchanged.
        if (drawableResId != 0 && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            Bundle args = new Bundle();
            args.putInt(DRAWABLE_RES_ID, drawableResId);
            args.putString(TITLE, title);
            args.putString(CONTENT, content);
            mInstance.setArguments(args);
        }
        return mInstance;
    }

    @Override
    protected void initEventAndData() {
        if (this.getArguments() != null) {
            Bundle args = getArguments();
            // Same all-three check as in newInstance; when it fails, the views keep their layout
            // defaults and the close button gets no listener.
            if (args.getInt(DRAWABLE_RES_ID) != 0 && !TextUtils.isEmpty(args.getString(TITLE)) && !TextUtils.isEmpty(args.getString(CONTENT))) {
                ViewGroup.LayoutParams layoutParams = this.mLlBody.getLayoutParams();
                //---------- set height of the body ----------//
                int vertical_margin = (int) this.mContext.getResources().getDimension(R.dimen.activity_vertical_margin);
                // The height is the screen width minus twice the vertical margin, since the shift
                // by one doubles it; for example, a 1080 px width and a 32 px margin give 1080 -
                // 64 = 1016 px.
                layoutParams.height = ApplicationProxy.SCREEN_WIDTH - (vertical_margin << 1);

                // getDimension returns pixels, cast to int for the image loader.
                int radius = (int) this.mContext.getResources().getDimension(R.dimen.corner_radius_3);
                ImageLoader.withRoundedCorners(this.mContext,args.getInt(DRAWABLE_RES_ID), this.mIvPic, radius);
                this.mTvTitle.setText(args.getString(TITLE));
                this.mTvContent.setText(args.getString(CONTENT));

                this.mIBtnClose.setOnClickListener(view -> this.dismiss());
            }
        }
    }

    @Override
    protected int layout() {
        return R.layout.dialog_fragment_apply_open_shop_example_pic;
    }

    @Override
    protected int windowBackgroundDrawableResId() {
        return R.drawable.upsdk_cancel_pressed_bg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance is cleared only if it is still this object, so destroying an older
        // dialog cannot drop a newer one.
        if (mInstance == this) {
            mInstance = null;
        }
    }
}
