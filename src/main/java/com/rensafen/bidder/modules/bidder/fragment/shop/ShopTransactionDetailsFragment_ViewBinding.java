/*
 * Looks up the RecyclerView with id rv_list in the source view and stores it in the target
 * fragment's mRvList. unbind nulls that field and the stored target, then lets the base binding
 * finish.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ShopTransactionDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ShopTransactionDetailsFragment target;

    @UiThread
    public ShopTransactionDetailsFragment_ViewBinding(ShopTransactionDetailsFragment target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopTransactionDetailsFragment target = this.target;

        // A null target means unbind already ran, so a repeated call fails fast here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRvList = null;

        super.unbind();
    }
}
