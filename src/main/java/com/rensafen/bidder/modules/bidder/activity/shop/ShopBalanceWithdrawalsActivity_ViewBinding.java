/*
 * Binds a withdrawal form: it finds the bank label, amount input, withdraw-all button, submit
 * button and withdrawable-amount label, and stores each one in the activity. Only the submit
 * button gets a listener here, and it forwards taps to the activity's onClick. The code string is
 * read from resources once. unbind clears every view field, detaches the submit listener and then
 * unbinds the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ShopBalanceWithdrawalsActivity_ViewBinding extends BaseActivity_ViewBinding
{
  private ShopBalanceWithdrawalsActivity target;
  private View view7f0a00d1;

  @UiThread
  public ShopBalanceWithdrawalsActivity_ViewBinding(ShopBalanceWithdrawalsActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopBalanceWithdrawalsActivity_ViewBinding(final ShopBalanceWithdrawalsActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    target.mEtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    // No listener is attached to this button here, so any tap handling must come from the activity
    // itself.
    target.mBtnAllWithdraw = Utils.findRequiredViewAsType(source, R.id.btn_all_withdraw, "field 'mBtnAllWithdraw'", Button.class);
    // The view is looked up once and serves both as a field and as a click source. The description
    // names both uses, so a missing id reports both.
    View submitView = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    // castView throws IllegalStateException if the view is not a Button, so the field is never
    // left with the wrong type.
    target.mBtnSubmit = Utils.castView(submitView, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    this.view7f0a00d1 = submitView;
    // Repeated taps arriving while one is still pending are dropped, which keeps a fast double tap
    // from submitting twice.
    submitView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.mTvWithdrawableAmont = Utils.findRequiredViewAsType(source, R.id.tv_withdrawable_amont, "field 'mTvWithdrawableAmont'", TextView.class);
    // This is read directly without a local Resources variable, because it is the only resource
    // this binding needs.
    target.code = source.getContext().getResources().getString(R.string.code);
  }

  @Override
  public void unbind()
  {
    ShopBalanceWithdrawalsActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvBank = null;
    target.mEtAmount = null;
    target.mBtnAllWithdraw = null;
    target.mBtnSubmit = null;
    target.mTvWithdrawableAmont = null;
    // The listener is cleared before the reference is dropped, so the button no longer holds the
    // activity through the listener.
    this.view7f0a00d1.setOnClickListener(null);
    this.view7f0a00d1 = null;
    super.unbind();
  }
}
