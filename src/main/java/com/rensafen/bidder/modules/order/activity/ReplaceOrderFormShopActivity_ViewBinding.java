/*
 * Binds the shop replacement screen's one list view into the activity and releases it on unbind.
 * The base binding is set up first and torn down last.
 */
package com.rensafen.bidder.modules.order.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class ReplaceOrderFormShopActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReplaceOrderFormShopActivity target;

    @UiThread
    public ReplaceOrderFormShopActivity_ViewBinding(ReplaceOrderFormShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceOrderFormShopActivity_ViewBinding(ReplaceOrderFormShopActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Fails at bind time if rv_list is missing or isn't a RecyclerView, instead of leaving the
        // field null.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReplaceOrderFormShopActivity target = this.target;
        // A repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;

        super.unbind();
    }
}
