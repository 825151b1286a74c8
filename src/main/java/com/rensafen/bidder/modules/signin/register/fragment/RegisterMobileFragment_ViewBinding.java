/*
 * Binds the register-mobile fragment's five required views from the inflated layout into its
 * fields, and releases them again. The constructor hands the target and the view's context to the
 * base binding, then looks up each view by id; unbind clears the fields and then releases the base
 * binding, and may run only once.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class RegisterMobileFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterMobileFragment target;

  @UiThread
  public RegisterMobileFragment_ViewBinding(RegisterMobileFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ACEditText.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    target.mTvBackLogin = Utils.findRequiredViewAsType(source, R.id.tv_back_login, "field 'mTvBackLogin'", TextView.class);
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    target.mTvProtocolText = Utils.findRequiredViewAsType(source, R.id.tv_protocol_text, "field 'mTvProtocolText'", ACSpannableTextView.class);
  }

  @Override
  public void unbind() {
    RegisterMobileFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mBtnNext = null;
    target.mTvBackLogin = null;
    target.mCbProtocol = null;
    target.mTvProtocolText = null;

    super.unbind();
  }
}
