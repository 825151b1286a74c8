/*
 * Binds the bank-account form of ApplyOpenShopBankAccountFragment and routes taps on the next
 * button and the opening-bank field to the fragment's onClick. It calls the Context constructor of
 * ApplyOpenShopFragment_ViewBinding, so progressText is set before these views are bound. The
 * clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind clears the fragment's fields, then the listeners, then calls the parent's unbind.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class ApplyOpenShopBankAccountFragment_ViewBinding extends ApplyOpenShopFragment_ViewBinding {
  private ApplyOpenShopBankAccountFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's own field is nulled
   * separately.
   */
  private View btnNextView;
  private View etOpenAccountBankView;

  @UiThread
  public ApplyOpenShopBankAccountFragment_ViewBinding(ApplyOpenShopBankAccountFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores a tap while a re-enable posted to the main thread by an
    // earlier tap is still pending, and this holds across all such listeners. A fast double tap
    // therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'mRbGroup'", RadioGroup.class);
    // Both clickable views share the single onClick method, which has to tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.et_open_account_bank, "field 'mEtOpenAccountBank' and method 'onClick'");
    target.mEtOpenAccountBank = Utils.castView(view, R.id.et_open_account_bank, "field 'mEtOpenAccountBank'", ACEditText.class);
    etOpenAccountBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBankCardNo = Utils.findRequiredViewAsType(source, R.id.et_bank_card_no, "field 'mEtBankCardNo'", ACEditText.class);
    target.mEtOpenAccounRealname = Utils.findRequiredViewAsType(source, R.id.et_open_account_realname, "field 'mEtOpenAccounRealname'", ACEditText.class);
    target.mEtOpenAccountBankBranch = Utils.findRequiredViewAsType(source, R.id.et_open_account_bank_branch, "field 'mEtOpenAccountBankBranch'", ACEditText.class);
  }

  @Override
  public void unbind() {
    ApplyOpenShopBankAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNext = null;
    target.mRbGroup = null;
    target.mEtOpenAccountBank = null;
    target.mEtBankCardNo = null;
    target.mEtOpenAccounRealname = null;
    target.mEtOpenAccountBankBranch = null;

    // Removing the listener detaches the anonymous class, which captures the fragment, from the
    // view.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    etOpenAccountBankView.setOnClickListener(null);
    etOpenAccountBankView = null;

    super.unbind();
  }
}
