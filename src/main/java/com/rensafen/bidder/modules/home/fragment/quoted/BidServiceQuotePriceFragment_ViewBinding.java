/*
 * Binds BidServiceQuotePriceFragment's quote form from its layout: section title, working-hours
 * unit price and hours inputs, subtotal text, material container and add-material button. It then
 * loads the material purchase channel array and a code string from resources. Unbind clears only
 * the six view fields, so the two resource values stay on the fragment.
 */
package com.rensafen.bidder.modules.home.fragment.quoted;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class BidServiceQuotePriceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BidServiceQuotePriceFragment target;

  @UiThread
  public BidServiceQuotePriceFragment_ViewBinding(BidServiceQuotePriceFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has a different type, so all six ids must exist in this fragment's layout.
    target.mEtSectionTitle = Utils.findRequiredViewAsType(source, R.id.et_section_title, "field 'mEtSectionTitle'", EditText.class);
    target.etWorkingHoursUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_working_hours_unit_price, "field 'etWorkingHoursUnitPrice'", EditText.class);
    target.etWorkingHours = Utils.findRequiredViewAsType(source, R.id.et_working_hours, "field 'etWorkingHours'", EditText.class);
    target.tvWorkingHoursSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_working_hours_subtotal, "field 'tvWorkingHoursSubtotal'", ACSpannableTextView.class);
    target.materialLayout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'materialLayout'", LinearLayout.class);
    target.btnAddMaterial = Utils.findRequiredViewAsType(source, R.id.btn_add_material, "field 'btnAddMaterial'", Button.class);

    // Resources are read from the source view's context, so the strings follow that context's
    // current locale.
    Resources resources = source.getContext().getResources();
    target.materialPurchaseChannels= resources.getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);
    // FixedServiceQuotePriceFragment_ViewBinding reads the same array but not this string.
    target.code = resources.getString(R.string.code);
  }

  @Override
  public void unbind() {
    BidServiceQuotePriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.mEtSectionTitle = null;
    target.etWorkingHoursUnitPrice = null;
    target.etWorkingHours = null;
    target.tvWorkingHoursSubtotal = null;
    target.materialLayout = null;
    target.btnAddMaterial = null;

    super.unbind();
  }
}
