/*
 * Binds the certification fragment's views with ButterKnife by looking up each required view in
 * the root and casting it into the matching field. The submit button, the ignore link and the bank
 * field also get a debouncing click listener that calls the fragment's onClick. The parent binding
 * is built first with the source context. unbind reverses this by clearing the fields, detaching
 * the listeners and then calling the parent unbind.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class ApplyOpenShopCertificationFragment_ViewBinding extends ApplyOpenShopFragment_ViewBinding {
  private ApplyOpenShopCertificationFragment target;

  /**
   * The three views with click listeners are kept so unbind can detach them.
   */
  private View btnSubmitView;

  private View tvIgnoreView;

  private View etBankView;

  @UiThread
  public ApplyOpenShopCertificationFragment_ViewBinding(final ApplyOpenShopCertificationFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.btn_sms_code, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_sms_code, "field 'mBtnSubmit'", AppCompatButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_description1, "field 'mTvIngnoreCertification' and method 'onClick'");
    target.mTvIngnoreCertification = Utils.castView(view, R.id.tv_description1, "field 'mTvIngnoreCertification'", AppCompatTextView.class);
    tvIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain input fields only need a typed lookup and get no listener.
    target.mEtRepRealname = Utils.findRequiredViewAsType(source, R.id.et_open_account_bank, "field 'mEtRepRealname'", ACEditText.class);
    target.mEtRepIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtRepIdcardNo'", ACEditText.class);
    view = Utils.findRequiredView(source, R.id.et_license_expired_date, "field 'mEtOpenAccountBank' and method 'onClick'");
    target.mEtOpenAccountBank = Utils.castView(view, R.id.et_license_expired_date, "field 'mEtOpenAccountBank'", ACEditText.class);
    etBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRepBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_mobile_sms_code, "field 'mEtRepBankCardNo'", ACEditText.class);
    target.mEtBankSaveMobile = Utils.findRequiredViewAsType(source, R.id.elastic, "field 'mEtBankSaveMobile'", ACEditText.class);
  }

  @Override
  public void unbind() {
    ApplyOpenShopCertificationFragment target = this.target;
    // A second unbind is rejected, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSubmit = null;
    target.mTvIngnoreCertification = null;
    target.mEtRepRealname = null;
    target.mEtRepIdcardNo = null;
    target.mEtOpenAccountBank = null;
    target.mEtRepBankCardNo = null;
    target.mEtBankSaveMobile = null;

    // Removing the listeners means the views no longer reach the fragment's onClick.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvIgnoreView.setOnClickListener(null);
    tvIgnoreView = null;
    etBankView.setOnClickListener(null);
    etBankView = null;

    // The parent binding is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
