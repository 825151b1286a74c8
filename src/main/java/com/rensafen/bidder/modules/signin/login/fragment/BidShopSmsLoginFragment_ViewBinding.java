/*
 * Binds the SMS login fragment's mobile and code fields, its send-code and login buttons and its
 * protocol checkbox, hooks the agreement and privacy texts to the fragment's onClick, and loads
 * the countdown length and its unit text. The constructor must finish before unbind, which nulls
 * the bound views, detaches the two click listeners and then runs the base unbind. countDownSecond
 * and countDownUnit are not cleared.
 */
package com.rensafen.bidder.modules.signin.login.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class BidShopSmsLoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BidShopSmsLoginFragment target;

  private View agreementView;
  private View privacyView;

  @UiThread
  public BidShopSmsLoginFragment_ViewBinding(BidShopSmsLoginFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ACEditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", ACEditText.class);
    target.mBtnSmsCode = Utils.findRequiredViewAsType(source, R.id.btn_sms_code, "field 'mBtnSmsCode'", Button.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    // findRequiredView checks only that the view is present, not its type, since the view is used
    // just for its click listener.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    agreementView = view;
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

    // The countdown values come from resources rather than constants, so a per-configuration
    // resource changes them without touching the fragment.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.countDownSecond = res.getInteger(R.integer.count_down_second);
    target.countDownUnit = res.getString(R.string.login_count_down_second_unit);
  }

  @Override
  public void unbind() {
    BidShopSmsLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtSmsCode = null;
    target.mBtnSmsCode = null;
    target.mBtnLogin = null;
    target.mCbProtocol = null;

    // Listeners are removed before the fields are dropped, so the views no longer hold the
    // anonymous listener that references target.
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;

    super.unbind();
  }
}
