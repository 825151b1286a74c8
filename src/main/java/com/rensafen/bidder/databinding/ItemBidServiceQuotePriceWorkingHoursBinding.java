/*
 * Caches typed references to the eight child views of one working-hours row, built from
 * R.layout.item_bid_service_quote_price_working_hours. The inflate overloads inflate that layout
 * and pass its root to bind, the sole caller of the private constructor. bind looks up each child
 * ID in a fixed order and returns an instance only when all are found; otherwise it throws with
 * the name of the first missing ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

/**
 * Fields are final and assigned once per bind, so one instance serves exactly one inflated row.
 */
public final class ItemBidServiceQuotePriceWorkingHoursBinding implements ViewBinding {
    public final EditText etWorkingHours;
    public final EditText etWorkingHoursUnitPrice;
    public final RelativeLayout rlWorkingHours;
    private final LinearLayout rootView;
    public final TextView tvNeed;
    public final TextView tvRmb;
    public final TextView tvWorkingHoursLabel;
    /**
     * Typed as ACSpannableTextView; a different view class under tv_working_hours_subtotal fails
     * with ClassCastException inside bind.
     */
    public final ACSpannableTextView tvWorkingHoursSubtotal;
    public final TextView tvWorkingHoursUnitLabel;

    /**
     * Private; bind passes only non-null views, so no field needs a null check.
     */
    private ItemBidServiceQuotePriceWorkingHoursBinding(LinearLayout rootView, EditText etWorkingHours, EditText etWorkingHoursUnitPrice, RelativeLayout rlWorkingHours, TextView tvNeed, TextView tvRmb, TextView tvWorkingHoursLabel, ACSpannableTextView tvWorkingHoursSubtotal, TextView tvWorkingHoursUnitLabel) {
        this.rootView = rootView;
        this.etWorkingHours = etWorkingHours;
        this.etWorkingHoursUnitPrice = etWorkingHoursUnitPrice;
        this.rlWorkingHours = rlWorkingHours;
        this.tvNeed = tvNeed;
        this.tvRmb = tvRmb;
        this.tvWorkingHoursLabel = tvWorkingHoursLabel;
        this.tvWorkingHoursSubtotal = tvWorkingHoursSubtotal;
        this.tvWorkingHoursUnitLabel = tvWorkingHoursUnitLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attach, so addView is never reached and the root gets no
     * parent-derived layout params until it is added somewhere.
     */
    public static ItemBidServiceQuotePriceWorkingHoursBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent still supplies layout params, then adds the row
     * only when attachToParent is true. A null viewGroup with attachToParent true fails in addView.
     */
    public static ItemBidServiceQuotePriceWorkingHoursBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_bid_service_quote_price_working_hours, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Expects the row root itself: lookups cover the view and its descendants, and the root is
     * cast to LinearLayout.
     */
    public static ItemBidServiceQuotePriceWorkingHoursBinding bind(View view) {
        // i tracks the lookup in progress; if, say, tv_need is missing, i was last set to
        // R.id.tv_need and the thrown message names it.
        int i = R.id.et_working_hours;
        EditText etWorkingHours = view.findViewById(R.id.et_working_hours);
        if (etWorkingHours != null) {
            i = R.id.et_working_hours_unit_price;
            EditText etWorkingHoursUnitPrice = view.findViewById(R.id.et_working_hours_unit_price);
            if (etWorkingHoursUnitPrice != null) {
                i = R.id.rl_working_hours;
                RelativeLayout rlWorkingHours = view.findViewById(R.id.rl_working_hours);
                if (rlWorkingHours != null) {
                    i = R.id.tv_need;
                    TextView tvNeed = view.findViewById(R.id.tv_need);
                    if (tvNeed != null) {
                        i = R.id.tv_rmb;
                        TextView tvRmb = view.findViewById(R.id.tv_rmb);
                        if (tvRmb != null) {
                            i = R.id.tv_working_hours_label;
                            TextView tvWorkingHoursLabel = view.findViewById(R.id.tv_working_hours_label);
                            if (tvWorkingHoursLabel != null) {
                                i = R.id.tv_working_hours_subtotal;
                                ACSpannableTextView tvWorkingHoursSubtotal = view.findViewById(R.id.tv_working_hours_subtotal);
                                if (tvWorkingHoursSubtotal != null) {
                                    i = R.id.tv_working_hours_unit_label;
                                    TextView tvWorkingHoursUnitLabel = view.findViewById(R.id.tv_working_hours_unit_label);
                                    if (tvWorkingHoursUnitLabel != null) {
                                        // Reached only when all eight lookups succeed; a root that
                                        // is not a LinearLayout throws ClassCastException here.
                                        return new ItemBidServiceQuotePriceWorkingHoursBinding((LinearLayout) view, etWorkingHours, etWorkingHoursUnitPrice, rlWorkingHours, tvNeed, tvRmb, tvWorkingHoursLabel, tvWorkingHoursSubtotal, tvWorkingHoursUnitLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; getResourceName turns i into a readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
