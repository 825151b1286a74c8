/*
 * Connects the example-picture dialog's five view fields to views in its root by id, casting each
 * one to its field's type. unbind, which may run only once, sets them back to null. No click
 * listeners are attached here; the dialog itself gives the close button its listener.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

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
  public ApplyOpenShopExamplePicDialogFragment_ViewBinding(ApplyOpenShopExamplePicDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, and the message names the field.
    target.mLlBody = Utils.findRequiredViewAsType(source, R.id.left, "field 'mLlBody'", LinearLayout.class);
    target.mIBtnClose = Utils.findRequiredViewAsType(source, R.id.hideable, "field 'mIBtnClose'", AppCompatImageButton.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_license_pic, "field 'mIvPic'", AppCompatImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvRichpushTitle, "field 'mTvContent'", AppCompatTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ApplyOpenShopExamplePicDialogFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBody = null;
    target.mIBtnClose = null;
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
