/*
 * Binds the bank bottom sheet's views and prompt strings. The constructor looks up the confirm
 * button, cancel button and list by id in the inflated view, checking each view's type, and reads
 * the two prompt strings from resources. unbind clears the three view fields exactly once and
 * leaves the strings set.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;

public class BankListBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private BankListBottomSheetDialogFragment target;

    @UiThread
    public BankListBottomSheetDialogFragment_ViewBinding(BankListBottomSheetDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has a different type.
        target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", AppCompatButton.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", AppCompatButton.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rl_quote_price_shops_layout, "field 'mRvList'", RecyclerView.class);
        Context context = source.getContext();
        Resources resources = context.getResources();
        // Strings are resolved once at bind time from the view's context, not on each confirm.
        target.selectPrefix = resources.getString(R.string.apply_open_shop_bank_account_bank_name_hint);
        target.selectLabel = resources.getString(R.string.apply_open_shop_bank_account_bank_name_label);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankListBottomSheetDialogFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnConfirm = null;
        target.mBtnCancel = null;
        target.mRvList = null;
    }
}
