/*
 * Binds the representative's certification form into ApplyOpenShopCertificationFragment. Taps on
 * the submit button, the skip-certification text and the opening-bank field all go to the
 * fragment's one onClick. The constructor goes through the Context constructor of
 * ApplyOpenShopFragment_ViewBinding, so progressText is set first. The three clickable views are
 * kept here as well as on the fragment, because unbind needs them to detach listeners after the
 * fragment's fields are nulled. The parent's unbind runs last.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class ApplyOpenShopCertificationFragment_ViewBinding
    extends ApplyOpenShopFragment_ViewBinding {
  private ApplyOpenShopCertificationFragment target;

  /**
   * These three references exist only for listener removal in unbind and are never read otherwise.
   */
  private View btnSubmitView;
  private View tvIngnoreCertificationView;
  private View etOpenAccountBankView;

  @UiThread
  public ApplyOpenShopCertificationFragment_ViewBinding(ApplyOpenShopCertificationFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing btn_submit reports both in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
    btnSubmitView = view;
    // Each listener captures target and forwards the clicked view. onClick must branch on that
    // view, because all three handlers call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text view is bound as an AppCompatTextView; any other widget type at this id makes the
    // cast throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_ingnore_certification, "field 'mTvIngnoreCertification' and method 'onClick'");
    target.mTvIngnoreCertification = Utils.castView(view, R.id.tv_ingnore_certification, "field 'mTvIngnoreCertification'", AppCompatTextView.class);
    tvIngnoreCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRepRealname = Utils.findRequiredViewAsType(source, R.id.et_rep_realname, "field 'mEtRepRealname'", ACEditText.class);
    target.mEtRepIdcardNo = Utils.findRequiredViewAsType(source, R.id.et_rep_idcard_no, "field 'mEtRepIdcardNo'", ACEditText.class);
    // Plain fields and clickable fields are interleaved in layout order. A failure at any step
    // leaves the fields after it unset.
    view = Utils.findRequiredView(source, R.id.et_open_account_bank, "field 'mEtOpenAccountBank' and method 'onClick'");
    target.mEtOpenAccountBank = Utils.castView(view, R.id.et_open_account_bank, "field 'mEtOpenAccountBank'", ACEditText.class);
    etOpenAccountBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtRepBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_rep_bank_card_no, "field 'mEtRepBankCardNo'", ACEditText.class);
    target.mEtBankSaveMobile = Utils.findRequiredViewAsType(source, R.id.et_bank_save_mobile, "field 'mEtBankSaveMobile'", ACEditText.class);
  }

  @Override
  public void unbind() {
    ApplyOpenShopCertificationFragment target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSubmit = null;
    target.mTvIngnoreCertification = null;
    target.mEtRepRealname = null;
    target.mEtRepIdcardNo = null;
    target.mEtOpenAccountBank = null;
    target.mEtRepBankCardNo = null;
    target.mEtBankSaveMobile = null;

    // The listeners are cleared after the fragment's fields are nulled; both steps are needed,
    // since the views here are separate references to the same views.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvIngnoreCertificationView.setOnClickListener(null);
    tvIngnoreCertificationView = null;
    etOpenAccountBankView.setOnClickListener(null);
    etOpenAccountBankView = null;

    // Called last so the parent releases its own state after this class's.
    super.unbind();
  }
}
