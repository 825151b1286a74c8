/*
 * Binds the fragment that takes a mobile number for a password reset: a tips text view, a next
 * button and a mobile field, plus a maximum mobile length and a tip string from resources. unbind
 * clears the three views but leaves mobileMaxLength and tip on the fragment.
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
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class ResetPasswordMobileFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ResetPasswordMobileFragment target;

  @UiThread
  public ResetPasswordMobileFragment_ViewBinding(ResetPasswordMobileFragment target, View source) {
    super(target, source.getContext());
    this.target = target;

    // mTvTips must be an ACSpannableTextView in the layout; a plain TextView with the id tv_tips
    // fails the type check at bind time.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ACSpannableTextView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ACEditText.class);

    // Resources are read after all views are bound, so a missing view throws before any resource
    // lookup.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mobileMaxLength = res.getInteger(R.integer.edit_mobile_max_length);
    target.tip = res.getString(R.string.login_help_forget_account_tip);
  }

  @Override
  public void unbind() {
    ResetPasswordMobileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mBtnNext = null;
    target.mEtMobile = null;

    super.unbind();
  }
}
