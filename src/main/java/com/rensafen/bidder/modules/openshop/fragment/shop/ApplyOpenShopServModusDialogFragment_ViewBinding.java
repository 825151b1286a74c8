/*
 * Binds the serving-mode dialog's two item rows and their check boxes into the target fragment,
 * and loads its mode labels and error tip from resources. unbind clears only the four view fields;
 * the string array and tip text stay set on the fragment.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

/**
 * Implements Unbinder directly rather than extending a base binding, so unbind has no parent state
 * to release.
 */
public class ApplyOpenShopServModusDialogFragment_ViewBinding implements Unbinder {
  private ApplyOpenShopServModusDialogFragment target;

  @UiThread
  public ApplyOpenShopServModusDialogFragment_ViewBinding(ApplyOpenShopServModusDialogFragment target,
      View source) {
    this.target = target;

    target.clItemShop = Utils.findRequiredViewAsType(source, R.id.cl_item_shop, "field 'clItemShop'", ConstraintLayout.class);
    target.clItemLocation = Utils.findRequiredViewAsType(source, R.id.cl_item_location, "field 'clItemLocation'", ConstraintLayout.class);
    target.cbShop = Utils.findRequiredViewAsType(source, R.id.cb_shop, "field 'cbShop'", AppCompatCheckBox.class);
    target.cbLocation = Utils.findRequiredViewAsType(source, R.id.cb_location, "field 'cbLocation'", AppCompatCheckBox.class);

    Resources res = source.getContext().getResources();
    // The array is taken from resources as given; its order and length come from the resource, not
    // from the two check boxes bound above.
    target.servModus = res.getStringArray(R.array.apply_open_shop_serv_modus);
    target.servModusErrTips = res.getString(R.string.apply_open_shop_serv_modus_dialog_err_tips);
  }

  @CallSuper
  @Override
  public void unbind() {
    ApplyOpenShopServModusDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clItemShop = null;
    target.clItemLocation = null;
    target.cbShop = null;
    target.cbLocation = null;
  }
}
