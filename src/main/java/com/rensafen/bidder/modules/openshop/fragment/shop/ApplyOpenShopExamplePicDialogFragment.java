/*
 * Bottom dialog that shows an example picture with a title and explanatory text, all passed as
 * arguments. newInstance reuses one shared instance and sets its arguments only when the drawable
 * id is non-zero and both strings are non-empty. initEventAndData applies the same check before
 * filling the views and wiring the close button, and onDestroy releases the shared instance.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.databinding.DialogFragmentApplyOpenShopExamplePicBinding;
import com.rensafen.bidder.other.common.imageloader.ImageLoader;
import com.rensafen.bidder.other.extension.components.dialogfragment.BottomDialogFragment;

public class ApplyOpenShopExamplePicDialogFragment extends BottomDialogFragment<DialogFragmentApplyOpenShopExamplePicBinding> {
  private static final String TAG = ApplyOpenShopExamplePicDialogFragment.class.getName();

  private static final String DRAWABLE_RES_ID = "drawable_res_id";
  private static final String TITLE = "title";
  private static final String CONTENT = "content";

  /**
   * Instance reused by newInstance until onDestroy clears it.
   */
  private static ApplyOpenShopExamplePicDialogFragment mInstance;

  LinearLayout mLlBody;
  AppCompatImageButton mIBtnClose;
  AppCompatImageView mIvPic;
  AppCompatTextView mTvTitle;
  AppCompatTextView mTvContent;

  /**
   * 弹出框单例
   */
  public static ApplyOpenShopExamplePicDialogFragment newInstance(int drawableResId, String title,
                                                                  String content) {
    if (mInstance == null) {
      mInstance = new ApplyOpenShopExamplePicDialogFragment();
    }
    // If any value is missing, the previous arguments are left on the instance unchanged.
    if (drawableResId != 0 && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
      Bundle bundle = new Bundle();
      bundle.putInt(DRAWABLE_RES_ID, drawableResId);
      bundle.putString(TITLE, title);
      bundle.putString(CONTENT, content);
      mInstance.setArguments(bundle);
    }
    return mInstance;
  }

  @Override
  protected DialogFragmentApplyOpenShopExamplePicBinding viewBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogFragmentApplyOpenShopExamplePicBinding.inflate(inflater, container, false);
  }

  @Override
  protected void initEventAndData() {
    mLlBody = ((DialogFragmentApplyOpenShopExamplePicBinding) mBinding).llBody;
    mIBtnClose = ((DialogFragmentApplyOpenShopExamplePicBinding) mBinding).ibtnClose;
    mIvPic = ((DialogFragmentApplyOpenShopExamplePicBinding) mBinding).ivPic;
    mTvTitle = ((DialogFragmentApplyOpenShopExamplePicBinding) mBinding).tvTitle;
    mTvContent = ((DialogFragmentApplyOpenShopExamplePicBinding) mBinding).tvContent;

    if (getArguments() != null) {
      Bundle bundle = getArguments();
      // Repeats the newInstance check, so the views are filled only from a complete set of
      // arguments.
      if (bundle.getInt(DRAWABLE_RES_ID) != 0
          && !TextUtils.isEmpty(bundle.getString(TITLE)) && !TextUtils.isEmpty(bundle.getString(CONTENT))) {
        ViewGroup.LayoutParams bodyLayoutParams = mLlBody.getLayoutParams();
        int dialogExampleContentHorizontalMargin =
            (int) mContext.getResources().getDimension(R.dimen.apply_open_shop_dialog_example_pic_content_horizontal_margin);
        // Sets the body height to the screen width minus the margin on both sides, giving a square
        // area; for example, a width of 1080 with a margin of 40 gives 1000.
        bodyLayoutParams.height = ApplicationProxy.SCREEN_WIDTH - dialogExampleContentHorizontalMargin * 2;
        int cornerRadius = (int) mContext.getResources().getDimension(R.dimen.corner_radius_8);
        // The drawable id is boxed to Integer before it reaches the image loader, which draws it
        // with the corner_radius_8 rounded corners.
        ImageLoader.withRoundedCorners(mContext,
                                       Integer.valueOf(bundle.getInt(DRAWABLE_RES_ID)),
                                       mIvPic,
                                       cornerRadius);
        mTvTitle.setText(bundle.getString(TITLE));
        mTvContent.setText(bundle.getString(CONTENT));

        // The close button gets its listener only inside this branch, when the arguments are
        // complete.
        mIBtnClose.setOnClickListener(v -> dismiss());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the shared reference only if it still points to this instance, so the next
    // newInstance call builds a new one.
    if (mInstance == this) {
      mInstance = null;
    }
  }

  @Override
  protected int windowBackgroundDrawableResId() {
    // The window background is the transparent drawable.
    return R.drawable.transparent;
  }
}
