/*
 * Binds the password-setup fragment's two password inputs and two clickable views, and routes both
 * clicks to the fragment's single onClick. The clickable views are also kept in this object's own
 * fields, so that unbind can detach their listeners after clearing the fragment's fields and
 * before releasing the base binding.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class RegisterSetupPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RegisterSetupPasswordFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the next field has the same role
   * for the complete button.
   */
  private View view7f0a04a5;

  private View view7f0a009d;

  @UiThread
  public RegisterSetupPasswordFragment_ViewBinding(final RegisterSetupPasswordFragment target,
      View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ignore_pass, "field 'mTvIgnorePass' and method 'onClick'");
    target.mTvIgnorePass = Utils.castView(view, R.id.tv_ignore_pass, "field 'mTvIgnorePass'", TextView.class);
    view7f0a04a5 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has processed
    // the previous accepted click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method, so the fragment must tell the ignore-password view
        // and the complete button apart by the id of v.
        target.onClick(v);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", ACEditText.class);
    target.mEtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'mEtConfirmPassword'", ACEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", AppCompatButton.class);
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSetupPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIgnorePass = null;
    target.mEtPassword = null;
    target.mEtConfirmPassword = null;
    target.mBtnComplete = null;

    // Clearing the listeners means the views no longer reference the fragment through these
    // anonymous listeners.
    view7f0a04a5.setOnClickListener(null);
    view7f0a04a5 = null;
    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;

    super.unbind();
  }
}
