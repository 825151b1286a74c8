/*
 * Binds the SMS code step of the password reset: a next button, a code field and a send-code
 * button, plus the countdown seconds, maximum code length, countdown unit and send-code button
 * label from resources. unbind clears only the three views.
 */
package com.rensafen.bidder.modules.signin.login.fragment.reset;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class ResetPasswordSmsCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ResetPasswordSmsCodeFragment target;

  @UiThread
  public ResetPasswordSmsCodeFragment_ViewBinding(ResetPasswordSmsCodeFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    // The field named mEtVerifyCode binds to et_sms_code, the same id the SMS login fragment uses
    // for its code field.
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtVerifyCode'", ACEditText.class);
    target.mBtnSmsCode = Utils.findRequiredViewAsType(source, R.id.btn_sms_code, "field 'mBtnSmsCode'", AppCompatButton.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.countDownSecond = res.getInteger(R.integer.count_down_second);
    target.verifyCodeMaxLength = res.getInteger(R.integer.edit_verify_code_max_length);
    // The unit string comes from a register_ resource while the button label comes from a login_
    // resource; both reach the fragment as plain strings.
    target.countDownUnit = res.getString(R.string.register_count_down_second_unit);
    target.getVerifyCode = res.getString(R.string.login_verify_code_btn_text);
  }

  @Override
  public void unbind() {
    ResetPasswordSmsCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNext = null;
    target.mEtVerifyCode = null;
    target.mBtnSmsCode = null;

    super.unbind();
  }
}
