/*
 * Binds the SMS verification fragment's four required views and fills two of its string fields
 * from resources. The constructor looks up the views first, then reads the strings through the
 * source view's context. Unbind clears only the four view fields and leaves the strings in place,
 * then releases the base binding.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class RegisterSmsVerifyCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterSmsVerifyCodeFragment target;

  @UiThread
  public RegisterSmsVerifyCodeFragment_ViewBinding(RegisterSmsVerifyCodeFragment target,
      View source) {
    super(target, source.getContext());
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted text names
    // the field in the message.
    target.mTvVerifyMobile = Utils.findRequiredViewAsType(source, R.id.tv_verify_mobile, "field 'mTvVerifyMobile'", ACSpannableTextView.class);
    target.mBtnSendVerifyCode = Utils.findRequiredViewAsType(source, R.id.btn_send_verify_code, "field 'mBtnSendVerifyCode'", AppCompatButton.class);
    target.mEtSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verify_code, "field 'mEtSmsVerifyCode'", ACEditText.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
    // The strings come from the resources of the source view's context, so they match that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.getVerifyCode = res.getString(R.string.register_get_verify_code);
    target.barNumber = res.getString(R.string.bar);
  }

  @Override
  public void unbind() {
    RegisterSmsVerifyCodeFragment target = this.target;
    // Throws on a second call, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerifyMobile = null;
    target.mBtnSendVerifyCode = null;
    target.mEtSmsVerifyCode = null;
    target.mBtnConfirm = null;

    super.unbind();
  }
}
