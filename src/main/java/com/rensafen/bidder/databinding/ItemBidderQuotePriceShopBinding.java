/*
 * Caches typed references to five child views of a shop row inflated from
 * R.layout.item_bidder_quote_price_shop, rooted in a ConstraintLayout. The inflate overloads pass
 * the inflated root to bind, which alone calls the private constructor. bind either returns a
 * fully populated instance or throws naming the first missing child ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemBidderQuotePriceShopBinding implements ViewBinding {
    public final ImageView ivShopLogo;
    public final LinearLayout llDistance;
    private final ConstraintLayout rootView;
    public final TextView tvDistance;
    public final TextView tvShopAddress;
    public final TextView tvShopTitle;

    private ItemBidderQuotePriceShopBinding(ConstraintLayout rootView, ImageView ivShopLogo, LinearLayout llDistance, TextView tvDistance, TextView tvShopAddress, TextView tvShopTitle) {
        this.rootView = rootView;
        this.ivShopLogo = ivShopLogo;
        this.llDistance = llDistance;
        this.tvDistance = tvDistance;
        this.tvShopAddress = tvShopAddress;
        this.tvShopTitle = tvShopTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent with attach false never reaches addView, so the root starts without
     * parent-derived layout params.
     */
    public static ItemBidderQuotePriceShopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup. The row is inflated unattached and added afterwards,
     * so layout params still come from the parent.
     */
    public static ItemBidderQuotePriceShopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_bidder_quote_price_shop, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The argument must be the row's root: lookups search it and its descendants, and it is cast
     * to ConstraintLayout.
     */
    public static ItemBidderQuotePriceShopBinding bind(View view) {
        // i follows each lookup, so a missing tv_distance, for example, leaves i at
        // R.id.tv_distance for the message below.
        int i = R.id.iv_shop_logo;
        ImageView ivShopLogo = view.findViewById(R.id.iv_shop_logo);
        if (ivShopLogo != null) {
            i = R.id.ll_distance;
            LinearLayout llDistance = view.findViewById(R.id.ll_distance);
            if (llDistance != null) {
                i = R.id.tv_distance;
                TextView tvDistance = view.findViewById(R.id.tv_distance);
                if (tvDistance != null) {
                    i = R.id.tv_shop_address;
                    TextView tvShopAddress = view.findViewById(R.id.tv_shop_address);
                    if (tvShopAddress != null) {
                        i = R.id.tv_shop_title;
                        TextView tvShopTitle = view.findViewById(R.id.tv_shop_title);
                        if (tvShopTitle != null) {
                            // Reached only when all five views exist; a root of another class
                            // throws ClassCastException here.
                            return new ItemBidderQuotePriceShopBinding((ConstraintLayout) view, ivShopLogo, llDistance, tvDistance, tvShopAddress, tvShopTitle);
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; the numeric ID is turned into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
