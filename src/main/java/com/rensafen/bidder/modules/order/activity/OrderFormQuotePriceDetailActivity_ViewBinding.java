/*
 * Binds the quote price detail screen: it finds the list, the settlement bar and two price views
 * of a custom spannable type, and copies the currency string from resources into the activity.
 * Unbind nulls the four view fields once and then defers to the base binding, while the string
 * stays set.
 */
package com.rensafen.bidder.modules.order.activity;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

public class OrderFormQuotePriceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderFormQuotePriceDetailActivity target;

    @UiThread
    public OrderFormQuotePriceDetailActivity_ViewBinding(OrderFormQuotePriceDetailActivity target) {
        // The window's decor view is the search root, so call this only after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderFormQuotePriceDetailActivity_ViewBinding(OrderFormQuotePriceDetailActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mVgSettlementBar = Utils.findRequiredViewAsType(source, R.id.ll_settlement_bar, "field 'mVgSettlementBar'", ViewGroup.class);
        // The typed lookup checks that both price views are ACSpannableTextView instances. A plain
        // TextView under either id makes binding fail.
        target.mTvDiscountTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_total_price, "field 'mTvDiscountTotalPrice'", ACSpannableTextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", ACSpannableTextView.class);

        //-- resources
        Resources res = source.getContext().getResources();

        target.rmb = res.getString(R.string.rmb);
    }

    @Override
    public void unbind() {
        OrderFormQuotePriceDetailActivity target = this.target;
        // Throws on a second call, so a double teardown is caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mVgSettlementBar = null;
        target.mTvDiscountTotalPrice = null;
        target.mTvTotalPrice = null;

        super.unbind();
    }
}
