/*
 * Binds the service-mode dialog's two rows and two checkboxes to fields of the dialog fragment. It
 * also copies the mode array and the error tip from resources. unbind clears only the view fields;
 * the resource values stay on the fragment.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class ApplyOpenShopServModusDialogFragment_ViewBinding implements Unbinder {

    private ApplyOpenShopServModusDialogFragment target;

    /**
     * Must run on the UI thread. Each lookup throws if its id is missing from the source layout or
     * holds a view of another type. No listeners are set here; the fragment attaches its own in
     * initEventAndData.
     */
    @UiThread
    public ApplyOpenShopServModusDialogFragment_ViewBinding(ApplyOpenShopServModusDialogFragment target, View source) {
        this.target = target;

        target.clItemShop = Utils.findRequiredViewAsType(source, R.id.cl_item_location, "field 'clItemShop'", ConstraintLayout.class);
        target.clItemLocation = Utils.findRequiredViewAsType(source, R.id.cl_content_1, "field 'clItemLocation'", ConstraintLayout.class);
        target.cbShop = Utils.findRequiredViewAsType(source, R.id.cb_location, "field 'cbShop'", AppCompatCheckBox.class);
        target.cbLocation = Utils.findRequiredViewAsType(source, R.id.cb_file, "field 'cbLocation'", AppCompatCheckBox.class);

        Resources res = source.getContext().getResources();
        target.servModus = res.getStringArray(R.array.apply_open_shop_serv_modus);
        target.servModusErrTips = res.getString(R.string.apply_open_shop_serv_modus_dialog_err_tips);
    }

    /**
     * Any subclass that overrides unbind must call this version so the view fields are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        ApplyOpenShopServModusDialogFragment target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clItemShop = null;
        target.clItemLocation = null;
        target.cbShop = null;
        target.cbLocation = null;
    }
}
