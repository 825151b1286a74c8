/*
 * Binds a wallet screen: it stores the balance text view and the withdraw button in the activity
 * and copies a currency string from resources. No listener is attached here. unbind clears both
 * view fields and then unbinds the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class ShopWalletActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopWalletActivity target;

  @UiThread
  public ShopWalletActivity_ViewBinding(ShopWalletActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopWalletActivity_ViewBinding(ShopWalletActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", ACSpannableTextView.class);
    // This binding only stores the button and attaches no click listener, so the activity must
    // wire up any tap handling itself.
    target.mBtnWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.btn_withdraw_money, "field 'mBtnWithdrawMoney'", Button.class);
    // This is copied once when the binding is constructed and is not cleared by unbind.
    target.rmb = source.getContext().getResources().getString(R.string.rmb);
  }

  @Override
  public void unbind()
  {
    ShopWalletActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvBalance = null;
    target.mBtnWithdrawMoney = null;
    super.unbind();
  }
}
