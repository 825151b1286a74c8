/*
 * Finds the scroll view, the item description text and the empty text view of the quote price
 * description screen, and stores them in the activity. Unbind nulls those three fields and then
 * clears the base binding.
 */
package com.rensafen.bidder.modules.order.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class OrderFormQuotePriceDetailDescActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderFormQuotePriceDetailDescActivity target;

    @UiThread
    public OrderFormQuotePriceDetailDescActivity_ViewBinding(OrderFormQuotePriceDetailDescActivity target) {
        // Binding from the decor view requires the content view to be in place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderFormQuotePriceDetailDescActivity_ViewBinding(OrderFormQuotePriceDetailDescActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mTvOrderItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_item_desc, "field 'mTvOrderItemDesc'", TextView.class);
        target.mTvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'mTvEmptyText'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderFormQuotePriceDetailDescActivity target = this.target;
        // Only one unbind is allowed per binding; a repeat call throws rather than nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;
        target.mTvOrderItemDesc = null;
        target.mTvEmptyText = null;

        // This runs after this class's fields are cleared, the reverse of the constructor's order.
        super.unbind();
    }
}
