/*
 * Binds the order detail screen into its activity: it finds the scroll view, status text, info
 * sections and bottom bar, and wires six bottom buttons to the activity's single onClick through
 * debouncing listeners. It also copies label arrays and display strings from resources into the
 * activity. This binding keeps its own reference to each button view, so unbind can detach the
 * listeners after the activity's fields are nulled. Construction must follow setContentView, and
 * unbind may be called only once.
 */
package com.rensafen.bidder.modules.order.activity;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class OrderFormDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderFormDetailActivity target;

    /**
     * These are kept apart from the activity's button fields so unbind can remove each click
     * listener. Each one is set in the constructor and nulled in unbind.
     */
    private View btnContactDriverView;
    private View btnPriceDetailView;
    private View btnOrderFollowView;
    private View btnRevokePriceView;
    private View btnCompleteView;
    private View btnRefundView;

    @UiThread
    public OrderFormDetailActivity_ViewBinding(OrderFormDetailActivity target) {
        // The decor view is the lookup root for every id below, so the layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderFormDetailActivity_ViewBinding(final OrderFormDetailActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        // findRequiredView returns a plain View without a cast, so any view type under this id is
        // accepted.
        target.mViewBidShops = Utils.findRequiredView(source, R.id.ll_bid_shops, "field 'mViewBidShops'");
        target.mVgQuotePriceInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_quote_price_info, "field 'mVgQuotePriceInfoLayout'", ViewGroup.class);
        target.mVgOrderInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'mVgOrderInfoLayout'", ViewGroup.class);
        target.mVgServiceInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_service_info, "field 'mVgServiceInfoLayout'", ViewGroup.class);

        //-- 底部
        target.mVgBottomView = Utils.findRequiredViewAsType(source, R.id.rl_bottom_view, "field 'mVgBottomView'", ViewGroup.class);
        // One lookup serves both the field and the listener, and the description names both so a
        // missing id reports what depended on it. castView then checks that the view is a Button.
        View view = Utils.findRequiredView(source, R.id.btn_contact_driver, "field 'mBtnContactDriver' and method 'onClick'");
        target.mBtnContactDriver = Utils.castView(view, R.id.btn_contact_driver, "field 'mBtnContactDriver'", Button.class);
        btnContactDriverView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a double tap runs onClick once. All six buttons forward to the same
        // onClick, which receives the clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_price_detail, "field 'mBtnPriceDetail' and method 'onClick'");
        target.mBtnPriceDetail = Utils.castView(view, R.id.btn_price_detail, "field 'mBtnPriceDetail'", Button.class);
        btnPriceDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_follow, "field 'mBtnOrderFollow' and method 'onClick'");
        target.mBtnOrderFollow = Utils.castView(view, R.id.btn_order_follow, "field 'mBtnOrderFollow'", Button.class);
        btnOrderFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_revoke_price, "field 'mBtnRevokePrice' and method 'onClick'");
        target.mBtnRevokePrice = Utils.castView(view, R.id.btn_revoke_price, "field 'mBtnRevokePrice'", Button.class);
        btnRevokePriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
        target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
        btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refund, "field 'mBtnRefund' and method 'onClick'");
        target.mBtnRefund = Utils.castView(view, R.id.btn_refund, "field 'mBtnRefund'", Button.class);
        btnRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mVgBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn_layout, "field 'mVgBottomBtnLayout'", ViewGroup.class);

        //-- resouces
        Resources res = source.getContext().getResources();

        // The label arrays are read once at bind time. If the configuration changes after binding,
        // the fields keep the old values until the activity binds again.
        target.quotePriceInfoItemTexts = res.getStringArray(R.array.order_form_detail_act_quote_price_info_item_texts);
        target.serviceInfoItemTexts = res.getStringArray(R.array.order_form_detail_act_service_info_item_texts);
        target.orderInfoItemTexts = res.getStringArray(R.array.order_form_detail_act_order_info_item_texts);
        // The currency sign and map names are copied into plain string fields in the same way.
        target.rmb = res.getString(R.string.rmb);
        target.amapName = res.getString(R.string.amap);
        target.baiduMapName = res.getString(R.string.baidumap);
        target.routeMap = res.getString(R.string.routemap);
    }

    @Override
    public void unbind() {
        OrderFormDetailActivity target = this.target;
        // A second call finds target already null and throws, which exposes a double teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the view tree be collected even if the activity object
        // lives on. The resource strings are left in place, since only views and listeners are
        // released.
        target.mScrollView = null;
        target.mTvOrderStatus = null;
        target.mViewBidShops = null;
        target.mVgQuotePriceInfoLayout = null;
        target.mVgOrderInfoLayout = null;
        target.mVgServiceInfoLayout = null;
        target.mVgBottomView = null;
        target.mBtnContactDriver = null;
        target.mBtnPriceDetail = null;
        target.mBtnOrderFollow = null;
        target.mBtnRevokePrice = null;
        target.mBtnComplete = null;
        target.mBtnRefund = null;
        target.mVgBottomBtnLayout = null;

        // Listeners are removed through this binding's own copies, because the activity's button
        // fields were nulled just above. This stops late clicks from reaching an unbound activity.
        btnContactDriverView.setOnClickListener(null);
        btnContactDriverView = null;
        btnPriceDetailView.setOnClickListener(null);
        btnPriceDetailView = null;
        btnOrderFollowView.setOnClickListener(null);
        btnOrderFollowView = null;
        btnRevokePriceView.setOnClickListener(null);
        btnRevokePriceView = null;
        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;
        btnRefundView.setOnClickListener(null);
        btnRefundView = null;

        // Base teardown runs last, reversing the order of construction.
        super.unbind();
    }
}
