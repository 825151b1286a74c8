/*
 * Sets the fragment's progressText from a string resource at bind time. It binds no views, and
 * since it has no unbind of its own, release is left to the parent binding.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ApplyOpenShopFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * @deprecated Use {@link #ApplyOpenShopFragment_ViewBinding(ApplyOpenShopFragment, Context)}
   *             instead.
   */
  @Deprecated
  @UiThread
  public ApplyOpenShopFragment_ViewBinding(ApplyOpenShopFragment target, View source) {
    // The view is used only for its context, so both constructors end in the same work.
    this(target, source.getContext());
  }

  @UiThread
  public ApplyOpenShopFragment_ViewBinding(ApplyOpenShopFragment target, Context context) {
    super(target, context);

    Resources res = context.getResources();
    // The bank-account and certification bindings reach this line through their super calls, so it
    // runs before they bind any views.
    target.progressText = res.getString(R.string.progress_text_submiting);
  }
}
