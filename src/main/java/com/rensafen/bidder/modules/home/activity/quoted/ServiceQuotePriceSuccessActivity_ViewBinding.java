/*
 * Binds the quote-price success screen's two price texts, its complete button and its title text
 * onto the activity, and loads the rmb string from resources. No listeners are installed, so
 * unbind only nulls those four fields before the base binding cleans up. Calling unbind twice
 * throws.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class ServiceQuotePriceSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceQuotePriceSuccessActivity target;

  @UiThread
  public ServiceQuotePriceSuccessActivity_ViewBinding(ServiceQuotePriceSuccessActivity target) {
    // Uses the decor view as the lookup root, so the ids below must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceQuotePriceSuccessActivity_ViewBinding(ServiceQuotePriceSuccessActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws at bind time when the id is absent or the view has another type. The
    // complete button is bound as a field only and gets no listener from this binding.
    target.mTvDiscountTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_total_price, "field 'mTvDiscountTotalPrice'", ACSpannableTextView.class);
    target.mTvOrigTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_orig_total_price, "field 'mTvOrigTotalPrice'", ACSpannableTextView.class);
    target.mBtnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

    Resources res = source.getContext().getResources();
    // Read once at bind time and stored on the activity for later formatting of the price texts.
    target.rmb = res.getString(R.string.rmb);
  }

  @Override
  public void unbind() {
    ServiceQuotePriceSuccessActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDiscountTotalPrice = null;
    target.mTvOrigTotalPrice = null;
    target.mBtnComplete = null;
    target.mTvTitle = null;

    super.unbind();
  }
}
