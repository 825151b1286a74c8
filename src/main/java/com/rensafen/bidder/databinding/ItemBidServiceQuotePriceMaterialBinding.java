/*
 * Caches typed references to the fourteen child views of one material row, so callers can read
 * inputs and update labels without repeated lookups. The two inflate overloads inflate
 * R.layout.item_bid_service_quote_price_material and hand the new root to bind. bind is the only
 * place the private constructor is called. It resolves every child ID in a fixed order and either
 * returns a fully populated instance or throws naming the first ID it could not find. getRoot
 * hands back the LinearLayout that bind was given, which is what a caller adds to a parent.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACSpannableTextView;

/**
 * Every public field is final and set once, so a binding stays tied to the view tree it was built
 * from; binding a second row needs a second bind call.
 */
public final class ItemBidServiceQuotePriceMaterialBinding implements ViewBinding {
    public final ImageButton btnMaterialItemDel;
    public final ImageButton btnMaterialMinus;
    public final ImageButton btnMaterialPlus;
    public final EditText etMaterialName;
    public final EditText etMaterialUnitPrice;
    public final ImageView ivMaterialPurchaseChannelsExpand;
    private final LinearLayout rootView;
    public final TextView tvMaterialNameLabel;
    public final TextView tvMaterialNum;
    public final TextView tvMaterialPurchaseChannels;
    public final TextView tvMaterialPurchaseChannelsLabel;
    /**
     * Declared as ACSpannableTextView rather than TextView, so callers get that type without
     * casting; the lookup in bind assigns through findViewById's generic return, so a view of
     * another class under this ID raises ClassCastException there.
     */
    public final ACSpannableTextView tvMaterialSubtotal;
    public final TextView tvMaterialUnitPriceLabel;
    public final TextView tvRmb;
    public final TextView tvTvMaterialNumLabel;

    /**
     * Private, so each instance comes from bind, which passes only non-null views; callers can use
     * any field without a null check.
     */
    private ItemBidServiceQuotePriceMaterialBinding(LinearLayout rootView, ImageButton btnMaterialItemDel, ImageButton btnMaterialMinus, ImageButton btnMaterialPlus, EditText etMaterialName, EditText etMaterialUnitPrice, ImageView ivMaterialPurchaseChannelsExpand, TextView tvMaterialNameLabel, TextView tvMaterialNum, TextView tvMaterialPurchaseChannels, TextView tvMaterialPurchaseChannelsLabel, ACSpannableTextView tvMaterialSubtotal, TextView tvMaterialUnitPriceLabel, TextView tvRmb, TextView tvTvMaterialNumLabel) {
        this.rootView = rootView;
        this.btnMaterialItemDel = btnMaterialItemDel;
        this.btnMaterialMinus = btnMaterialMinus;
        this.btnMaterialPlus = btnMaterialPlus;
        this.etMaterialName = etMaterialName;
        this.etMaterialUnitPrice = etMaterialUnitPrice;
        this.ivMaterialPurchaseChannelsExpand = ivMaterialPurchaseChannelsExpand;
        this.tvMaterialNameLabel = tvMaterialNameLabel;
        this.tvMaterialNum = tvMaterialNum;
        this.tvMaterialPurchaseChannels = tvMaterialPurchaseChannels;
        this.tvMaterialPurchaseChannelsLabel = tvMaterialPurchaseChannelsLabel;
        this.tvMaterialSubtotal = tvMaterialSubtotal;
        this.tvMaterialUnitPriceLabel = tvMaterialUnitPriceLabel;
        this.tvRmb = tvRmb;
        this.tvTvMaterialNumLabel = tvTvMaterialNumLabel;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind applies to
     * its argument.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the null never reaches addView and the inflated root gets
     * no layout params from a parent; when it is later added to a container, that container
     * supplies its default params.
     */
    public static ItemBidServiceQuotePriceMaterialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent still supplies layout params. The
     * view is then added by hand only when attachToParent is true, and bind runs on the new root either way.
     * When attachToParent is true, viewGroup must be non-null or addView throws a NullPointerException.
     */
    public static ItemBidServiceQuotePriceMaterialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_bid_service_quote_price_material, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Takes the row's root, not a parent of it: findViewById searches the view and its
     * descendants, and the final cast requires the root itself to be a LinearLayout. Calling it
     * again on a view already bound just creates another instance pointing at the same children.
     */
    public static ItemBidServiceQuotePriceMaterialBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a check fails, control drops
        // straight to the throw with that ID. For example, if btn_material_plus is absent, the
        // first two lookups pass, i was last set to R.id.btn_material_plus, and the message names
        // that resource.
        int i = R.id.btn_material_item_del;
        ImageButton btnMaterialItemDel = view.findViewById(R.id.btn_material_item_del);
        if (btnMaterialItemDel != null) {
            i = R.id.btn_material_minus;
            ImageButton btnMaterialMinus = view.findViewById(R.id.btn_material_minus);
            if (btnMaterialMinus != null) {
                i = R.id.btn_material_plus;
                ImageButton btnMaterialPlus = view.findViewById(R.id.btn_material_plus);
                if (btnMaterialPlus != null) {
                    i = R.id.et_material_name;
                    EditText etMaterialName = view.findViewById(R.id.et_material_name);
                    if (etMaterialName != null) {
                        i = R.id.et_material_unit_price;
                        EditText etMaterialUnitPrice = view.findViewById(R.id.et_material_unit_price);
                        if (etMaterialUnitPrice != null) {
                            i = R.id.iv_material_purchase_channels_expand;
                            ImageView ivMaterialPurchaseChannelsExpand = view.findViewById(R.id.iv_material_purchase_channels_expand);
                            if (ivMaterialPurchaseChannelsExpand != null) {
                                i = R.id.tv_material_name_label;
                                TextView tvMaterialNameLabel = view.findViewById(R.id.tv_material_name_label);
                                if (tvMaterialNameLabel != null) {
                                    i = R.id.tv_material_num;
                                    TextView tvMaterialNum = view.findViewById(R.id.tv_material_num);
                                    if (tvMaterialNum != null) {
                                        i = R.id.tv_material_purchase_channels;
                                        TextView tvMaterialPurchaseChannels = view.findViewById(R.id.tv_material_purchase_channels);
                                        if (tvMaterialPurchaseChannels != null) {
                                            i = R.id.tv_material_purchase_channels_label;
                                            TextView tvMaterialPurchaseChannelsLabel = view.findViewById(R.id.tv_material_purchase_channels_label);
                                            if (tvMaterialPurchaseChannelsLabel != null) {
                                                i = R.id.tv_material_subtotal;
                                                ACSpannableTextView tvMaterialSubtotal = view.findViewById(R.id.tv_material_subtotal);
                                                if (tvMaterialSubtotal != null) {
                                                    i = R.id.tv_material_unit_price_label;
                                                    TextView tvMaterialUnitPriceLabel = view.findViewById(R.id.tv_material_unit_price_label);
                                                    if (tvMaterialUnitPriceLabel != null) {
                                                        i = R.id.tv_rmb;
                                                        TextView tvRmb = view.findViewById(R.id.tv_rmb);
                                                        if (tvRmb != null) {
                                                            i = R.id.tv_tv_material_num_label;
                                                            TextView tvTvMaterialNumLabel = view.findViewById(R.id.tv_tv_material_num_label);
                                                            if (tvTvMaterialNumLabel != null) {
                                                                // Reached only when all fourteen lookups found a
                                                                // view. A root that is not a LinearLayout fails here
                                                                // with ClassCastException instead of the
                                                                // NullPointerException below.
                                                                return new ItemBidServiceQuotePriceMaterialBinding((LinearLayout) view, btnMaterialItemDel, btnMaterialMinus, btnMaterialPlus, etMaterialName, etMaterialUnitPrice, ivMaterialPurchaseChannelsExpand, tvMaterialNameLabel, tvMaterialNum, tvMaterialPurchaseChannels, tvMaterialPurchaseChannelsLabel, tvMaterialSubtotal, tvMaterialUnitPriceLabel, tvRmb, tvTvMaterialNumLabel);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, so any later IDs are never checked. getResourceName
        // turns the numeric ID in i into its full resource name for the message; the exception
        // type is NullPointerException even though no null is dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
