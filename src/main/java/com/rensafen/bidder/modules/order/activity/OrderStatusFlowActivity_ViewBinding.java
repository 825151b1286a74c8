/*
 * Finds the activity's single list view by id and stores it in the activity, then nulls it on
 * unbind before the base binding tears down.
 */
package com.rensafen.bidder.modules.order.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class OrderStatusFlowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderStatusFlowActivity target;

    @UiThread
    public OrderStatusFlowActivity_ViewBinding(OrderStatusFlowActivity target) {
        // Lookups start from the decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderStatusFlowActivity_ViewBinding(OrderStatusFlowActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderStatusFlowActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;

        super.unbind();
    }
}
