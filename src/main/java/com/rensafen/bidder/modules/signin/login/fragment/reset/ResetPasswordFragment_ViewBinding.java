/*
 * Binds the reset password fragment's password field and confirm button and reads the minimum
 * password length from an integer resource. unbind clears the two views; passMinLength is a plain
 * int that stays set.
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

public class ResetPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ResetPasswordFragment target;

  @UiThread
  public ResetPasswordFragment_ViewBinding(ResetPasswordFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ACEditText.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getInteger throws Resources.NotFoundException if edit_pass_min_length is missing, so the
    // fragment never receives a default value.
    target.passMinLength = res.getInteger(R.integer.edit_pass_min_length);
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // Calling unbind twice throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPassword = null;
    target.mBtnConfirm = null;

    super.unbind();
  }
}
