/*
 * Binds five views of the example-picture dialog into ApplyOpenShopExamplePicDialogFragment and
 * nulls them on unbind. Unlike the other bindings, it extends no parent binding and implements
 * Unbinder directly. It takes no context and reads no resources, so only these five fields are set
 * and released.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class ApplyOpenShopExamplePicDialogFragment_ViewBinding implements Unbinder {
  private ApplyOpenShopExamplePicDialogFragment target;

  @UiThread
  public ApplyOpenShopExamplePicDialogFragment_ViewBinding(
      ApplyOpenShopExamplePicDialogFragment target, View source) {
    // There is no super call here, so the views are the whole of what this constructor sets.
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or has
    // another type.
    target.mLlBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'mLlBody'", LinearLayout.class);
    target.mIBtnClose = Utils.findRequiredViewAsType(source, R.id.ibtn_close, "field 'mIBtnClose'", AppCompatImageButton.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOpenShopExamplePicDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call fail at the check above.
    this.target = null;

    target.mLlBody = null;
    target.mIBtnClose = null;
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
