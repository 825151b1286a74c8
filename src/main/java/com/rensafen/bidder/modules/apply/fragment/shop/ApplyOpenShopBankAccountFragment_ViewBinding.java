/*
 * Binds the fragment's annotated views from the inflated layout and sends clicks on the next
 * button and the bank field to the fragment's onClick. The constructor sets each field by id and
 * checks its type; unbind clears those fields and both click listeners, then lets
 * ApplyOpenShopFragment_ViewBinding clear its own bindings.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class ApplyOpenShopBankAccountFragment_ViewBinding extends ApplyOpenShopFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ApplyOpenShopBankAccountFragment target;

  /**
   * Kept only so unbind can remove the next button's click listener.
   */
  private View view1475;

  /**
   * Kept only so unbind can remove the bank field's click listener.
   */
  private View view1476;

  @UiThread
  public ApplyOpenShopBankAccountFragment_ViewBinding(final ApplyOpenShopBankAccountFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    view1475 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, alongside the fragment's own setClickable guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRbGroup = Utils.findRequiredViewAsType(source, R.id.push_notification_style_1_date, "field 'mRbGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.et_license_expired_date, "field 'mEtOpenAccountBank' and method 'onClick'");
    target.mEtOpenAccountBank = Utils.castView(view, R.id.et_license_expired_date, "field 'mEtOpenAccountBank'", ACEditText.class);
    view1476 = view;
    // Both click bindings call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBankCardNo = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'mEtBankCardNo'", ACEditText.class);
    target.mEtOpenAccounRealname = Utils.findRequiredViewAsType(source, R.id.et_license_scope, "field 'mEtOpenAccounRealname'", ACEditText.class);
    target.mEtOpenAccountBankBranch = Utils.findRequiredViewAsType(source, R.id.et_license_no, "field 'mEtOpenAccountBankBranch'", ACEditText.class);
  }

  @Override
  public void unbind() {
    ApplyOpenShopBankAccountFragment target = this.target;
    // A second unbind fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNext = null;
    target.mRbGroup = null;
    target.mEtOpenAccountBank = null;
    target.mEtBankCardNo = null;
    target.mEtOpenAccounRealname = null;
    target.mEtOpenAccountBankBranch = null;

    view1475.setOnClickListener(null);
    view1475 = null;
    view1476.setOnClickListener(null);
    view1476 = null;

    // The parent's bindings are cleared last, after this fragment's own.
    super.unbind();
  }
}
