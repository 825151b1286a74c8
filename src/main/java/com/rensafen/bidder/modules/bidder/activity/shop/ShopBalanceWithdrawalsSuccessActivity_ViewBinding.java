/*
 * Binds a withdrawal-success screen: it stores the amount and payment-mode labels and the complete
 * button in the activity. Taps on the complete button go to the activity's onClick through a
 * debouncing listener. It also copies one currency string from resources. unbind clears the three
 * view fields and the listener, then unbinds the base class.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ShopBalanceWithdrawalsSuccessActivity_ViewBinding
  extends BaseActivity_ViewBinding
{
  private ShopBalanceWithdrawalsSuccessActivity target;
  private View view7f0a009d;

  @UiThread
  public ShopBalanceWithdrawalsSuccessActivity_ViewBinding(ShopBalanceWithdrawalsSuccessActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShopBalanceWithdrawalsSuccessActivity_ViewBinding(final ShopBalanceWithdrawalsSuccessActivity target, View source)
  {
    super(target, source.getContext());
    this.target = target;
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", AppCompatTextView.class);
    target.mTvModus = Utils.findRequiredViewAsType(source, R.id.tv_modus, "field 'mTvModus'", AppCompatTextView.class);
    // A single lookup feeds both the field and the click wiring. A missing id throws
    // IllegalStateException that mentions both uses.
    View completeView = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    // This throws if the found view is not a Button. AppCompatButton and other subclasses still
    // pass the check.
    target.mBtnComplete = Utils.castView(completeView, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    this.view7f0a009d = completeView;
    completeView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // This is copied once at bind time; unbind leaves it set.
    target.rmb = source.getContext().getResources().getString(R.string.rmb);
  }

  @Override
  public void unbind()
  {
    ShopBalanceWithdrawalsSuccessActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvAmount = null;
    target.mTvModus = null;
    target.mBtnComplete = null;
    // The listener is detached before the reference is nulled, so the button stops holding the
    // activity through the listener.
    this.view7f0a009d.setOnClickListener(null);
    this.view7f0a009d = null;
    super.unbind();
  }
}
