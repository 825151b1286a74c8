/*
 * Binds the RecyclerView with id rv_list from the given root view into the target fragment's
 * mRvList field. On unbind it clears that field and this binding's own reference, then lets the
 * base binding finish its cleanup.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;

public class ShopApplyRecordFragment_ViewBinding extends BaseFragment_ViewBinding {

    private ShopApplyRecordFragment target;

    @UiThread
    public ShopApplyRecordFragment_ViewBinding(ShopApplyRecordFragment target, View source) {
        super(target, source.getContext());
        this.target = target;

        // Throws if rv_list is absent or is not a RecyclerView, and the quoted text names the
        // field in that error.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopApplyRecordFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRvList = null;

        super.unbind();
    }
}
