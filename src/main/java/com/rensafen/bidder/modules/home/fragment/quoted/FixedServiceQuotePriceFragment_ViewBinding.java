/*
 * Binds FixedServiceQuotePriceFragment's section title and working-hours inputs, material
 * container and add-material button from its layout, and loads the material purchase channel
 * array. Unlike BidServiceQuotePriceFragment_ViewBinding, it binds no unit-price or subtotal view
 * and no code string. Unbind, callable once, clears the four view fields.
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

public class FixedServiceQuotePriceFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FixedServiceQuotePriceFragment target;

  @UiThread
  public FixedServiceQuotePriceFragment_ViewBinding(FixedServiceQuotePriceFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException here, naming the field.
    target.mEtSectionTitle = Utils.findRequiredViewAsType(source, R.id.et_section_title, "field 'mEtSectionTitle'", EditText.class);
    target.etWorkingHours = Utils.findRequiredViewAsType(source, R.id.et_working_hours, "field 'etWorkingHours'", EditText.class);
    target.materialLayout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'materialLayout'", LinearLayout.class);
    target.btnAddMaterial = Utils.findRequiredViewAsType(source, R.id.btn_add_material, "field 'btnAddMaterial'", Button.class);
    
    Resources resources = source.getContext().getResources();
    // The string array is not cleared in unbind, so it stays on the fragment after unbinding.
    target.materialPurchaseChannels= resources.getStringArray(R.array.service_quote_price_fmg_material_purchase_channels);
  }

  @Override
  public void unbind() {
    FixedServiceQuotePriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.mEtSectionTitle = null;
    target.etWorkingHours = null;
    target.materialLayout = null;
    target.btnAddMaterial = null;

    super.unbind();
  }
}
