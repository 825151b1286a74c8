/*
 * Binds the quote-price check screen onto its activity: totals, discount controls, the discount
 * input row, the item description and word count, the submit button and the cover layout. It also
 * loads the discount label and unit string arrays and the rmb text. The detail button forwards
 * debounced taps to onClick. Both discount checkboxes forward every checked-state change to one
 * shared onCheckedChanged. unbind nulls all the view fields, removes the three listeners, then
 * delegates to the base binding; a second unbind throws.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class ServiceQuotePriceCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceQuotePriceCheckActivity target;

  /**
   * Kept apart from the activity field so the click listener can still be removed in unbind after
   * that field is nulled.
   */
  private View btnQuotePriceDetailView;

  /**
   * Held as a plain View, which is why both installing and clearing its listener need a
   * CompoundButton cast.
   */
  private View cbDiscountAmountView;

  private View cbDiscountView;

  @UiThread
  public ServiceQuotePriceCheckActivity_ViewBinding(ServiceQuotePriceCheckActivity target) {
    // Binds against the activity's decor view, so every id below must be present in that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceQuotePriceCheckActivity_ViewBinding(final ServiceQuotePriceCheckActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each required lookup throws with the field name when the id is missing or its type does not
    // match, so layout mismatches surface during binding.
    target.mTvWorkingHoursTotal = Utils.findRequiredViewAsType(source, R.id.tv_working_hours_total, "field 'mTvWorkingHoursTotal'", ACSpannableTextView.class);
    target.mTvMaterialTotal = Utils.findRequiredViewAsType(source, R.id.tv_material_total, "field 'mTvMaterialTotal'", ACSpannableTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_quote_price_detail, "field 'mBtnQuotePriceDetail' and method 'onClick'");
    target.mBtnQuotePriceDetail = Utils.castView(view, R.id.btn_quote_price_detail, "field 'mBtnQuotePriceDetail'", Button.class);
    btnQuotePriceDetailView = view;
    // Debounced, so a fast second tap on the detail button does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVgDiscountLayout = Utils.findRequiredViewAsType(source, R.id.ll_discount_layout, "field 'mVgDiscountLayout'", ViewGroup.class);
    // Both checkboxes report to the same onCheckedChanged, which must branch on the buttonView it
    // receives.
    view = Utils.findRequiredView(source, R.id.cb_discount_amount, "field 'mCbDiscountAmount' and method 'onCheckedChanged'");
    target.mCbDiscountAmount = Utils.castView(view, R.id.cb_discount_amount, "field 'mCbDiscountAmount'", CheckBox.class);
    cbDiscountAmountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_discount, "field 'mCbDiscount' and method 'onCheckedChanged'");
    target.mCbDiscount = Utils.castView(view, R.id.cb_discount, "field 'mCbDiscount'", CheckBox.class);
    cbDiscountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // The remaining views are bound as fields only, with no listeners. Any input handling for the
    // discount and description fields, or for the submit button, is not installed by this binding.
    target.mVgInputDiscountLayout = Utils.findRequiredViewAsType(source, R.id.ll_input_discount_layout, "field 'mVgInputDiscountLayout'", ViewGroup.class);
    target.mTvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_discount_label, "field 'mTvDiscountLabel'", TextView.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    target.mTvDiscountUnit = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'mTvDiscountUnit'", TextView.class);
    target.mEtItemDesc = Utils.findRequiredViewAsType(source, R.id.et_item_desc, "field 'mEtItemDesc'", EditText.class);
    target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
    target.mTvDiscountTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_total_price, "field 'mTvDiscountTotalPrice'", ACSpannableTextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", ACSpannableTextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mFlCoverView = Utils.findRequiredViewAsType(source, R.id.fl_container_cover, "field 'mFlCoverView'", FrameLayout.class);

    Resources res = source.getContext().getResources();
    // Loaded once at bind time, so later configuration changes are not reflected until the
    // activity is bound again.
    target.discountLabels = res.getStringArray(R.array.service_quote_price_check_act_discount_input_label);
    target.discountUnits = res.getStringArray(R.array.service_quote_price_check_act_discount_input_unit);
    target.rmb = res.getString(R.string.rmb);
  }

  @Override
  public void unbind() {
    ServiceQuotePriceCheckActivity target = this.target;
    // Fails if unbind has already run, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkingHoursTotal = null;
    target.mTvMaterialTotal = null;
    target.mBtnQuotePriceDetail = null;
    target.mVgDiscountLayout = null;
    target.mCbDiscountAmount = null;
    target.mCbDiscount = null;
    target.mVgInputDiscountLayout = null;
    target.mTvDiscountLabel = null;
    target.mEtDiscount = null;
    target.mTvDiscountUnit = null;
    target.mEtItemDesc = null;
    target.mTvWordCount = null;
    target.mTvDiscountTotalPrice = null;
    target.mTvTotalPrice = null;
    target.mBtnSubmit = null;
    target.mFlCoverView = null;

    btnQuotePriceDetailView.setOnClickListener(null);
    btnQuotePriceDetailView = null;
    ((CompoundButton) cbDiscountAmountView).setOnCheckedChangeListener(null);
    cbDiscountAmountView = null;
    ((CompoundButton) cbDiscountView).setOnCheckedChangeListener(null);
    cbDiscountView = null;

    // Runs last so the base binding cleans up only after this class's fields and listeners are
    // released.
    super.unbind();
  }
}
