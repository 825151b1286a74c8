/*
 * Binds the password login fragment's mobile and password fields, login button, help text and
 * protocol checkbox, and routes clicks on the agreement and privacy texts to the fragment's
 * onClick. Both click targets are kept in fields so that unbind can detach their listeners. unbind
 * clears the view fields, removes those listeners, then defers to the base unbind.
 */
package com.rensafen.bidder.modules.signin.login.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class BidShopPassLoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BidShopPassLoginFragment target;

  /**
   * Held only so unbind can remove the click listener; this view is never assigned to the
   * fragment.
   */
  private View agreementView;
  private View privacyView;

  @UiThread
  public BidShopPassLoginFragment_ViewBinding(BidShopPassLoginFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    // Reused for each click-bound view; the description passed with it names the method rather
    // than a field.
    View view;
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ACEditText.class);
    target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtPass'", ACEditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", AppCompatButton.class);
    target.mTvLoginHelp = Utils.findRequiredViewAsType(source, R.id.tv_login_help, "field 'mTvLoginHelp'", TextView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    agreementView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick once. The
    // same target method handles both texts and must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BidShopPassLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtPass = null;
    target.mBtnLogin = null;
    target.mTvLoginHelp = null;
    target.mCbProtocol = null;

    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;

    super.unbind();
  }
}
