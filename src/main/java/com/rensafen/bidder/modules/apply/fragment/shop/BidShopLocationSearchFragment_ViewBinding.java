/*
 * Looks up the search fragment's close button, search field and result list in the given view and
 * stores them in its fields, then nulls them on unbind. Each lookup is required, so a missing id
 * or wrong view type fails at binding time, with the field name in the message.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.fragment.BaseFragment_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class BidShopLocationSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
    private BidShopLocationSearchFragment target;

    @UiThread
    public BidShopLocationSearchFragment_ViewBinding(BidShopLocationSearchFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mIbtnClose = Utils.findRequiredViewAsType(source, R.id.hideable, "field 'mIbtnClose'", AppCompatImageButton.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtSearch'", ACEditText.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rl_quote_price_shops_layout, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BidShopLocationSearchFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbtnClose = null;
        target.mEtSearch = null;
        target.mRvList = null;

        super.unbind();
    }
}
