/*
 * Caches typed references to the ten child views of one material row inflated from
 * R.layout.item_fixed_service_quote_price_material, whose root is a LinearLayout. The bound views
 * are three image buttons, one text input, one image and five text views. Both inflate overloads
 * end in bind, the only caller of the private constructor. bind resolves each child ID in a fixed
 * order and throws naming the first one it cannot find.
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

/**
 * Fields are final and set once, so each instance stays tied to the single row it was bound from.
 */
public final class ItemFixedServiceQuotePriceMaterialBinding implements ViewBinding {
    public final ImageButton btnMaterialItemDel;
    public final ImageButton btnMaterialMinus;
    public final ImageButton btnMaterialPlus;
    public final EditText etMaterialName;
    public final ImageView ivMaterialPurchaseChannelsExpand;
    private final LinearLayout rootView;
    public final TextView tvMaterialNameLabel;
    public final TextView tvMaterialNum;
    public final TextView tvMaterialPurchaseChannels;
    public final TextView tvMaterialPurchaseChannelsLabel;
    public final TextView tvTvMaterialNumLabel;

    /**
     * Private; bind passes only views it has already checked for null, so callers never need a
     * null check on a field.
     */
    private ItemFixedServiceQuotePriceMaterialBinding(LinearLayout rootView, ImageButton btnMaterialItemDel, ImageButton btnMaterialMinus, ImageButton btnMaterialPlus, EditText etMaterialName, ImageView ivMaterialPurchaseChannelsExpand, TextView tvMaterialNameLabel, TextView tvMaterialNum, TextView tvMaterialPurchaseChannels, TextView tvMaterialPurchaseChannelsLabel, TextView tvTvMaterialNumLabel) {
        this.rootView = rootView;
        this.btnMaterialItemDel = btnMaterialItemDel;
        this.btnMaterialMinus = btnMaterialMinus;
        this.btnMaterialPlus = btnMaterialPlus;
        this.etMaterialName = etMaterialName;
        this.ivMaterialPurchaseChannelsExpand = ivMaterialPurchaseChannelsExpand;
        this.tvMaterialNameLabel = tvMaterialNameLabel;
        this.tvMaterialNum = tvMaterialNum;
        this.tvMaterialPurchaseChannels = tvMaterialPurchaseChannels;
        this.tvMaterialPurchaseChannelsLabel = tvMaterialPurchaseChannelsLabel;
        this.tvTvMaterialNumLabel = tvTvMaterialNumLabel;
    }

    /**
     * Returns the LinearLayout itself rather than View, matching the cast in bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent with attach false, so addView is skipped and the root has no
     * parent-derived layout params until a container adds it.
     */
    public static ItemFixedServiceQuotePriceMaterialBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The row is inflated unattached, so the parent's layout params still apply, and is added by
     * hand only when attachToParent is true. A null viewGroup with attachToParent true throws in addView.
     */
    public static ItemFixedServiceQuotePriceMaterialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_fixed_service_quote_price_material, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Takes the row root: findViewById searches the view and its descendants, so a parent of the
     * row can still yield the children. If that parent is itself a LinearLayout, bind succeeds and
     * getRoot returns the parent rather than the row.
     */
    public static ItemFixedServiceQuotePriceMaterialBinding bind(View view) {
        // R.id is one shared ID space, so these constants are the same ints used by other layouts
        // with identically named views; the layout inflated decides which views exist. i tracks
        // the current lookup: if et_material_name is missing, three lookups pass, i holds
        // R.id.et_material_name, and the message names it.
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
                                            i = R.id.tv_tv_material_num_label;
                                            TextView tvTvMaterialNumLabel = view.findViewById(R.id.tv_tv_material_num_label);
                                            if (tvTvMaterialNumLabel != null) {
                                                // Reached only when all ten lookups succeed; a root
                                                // of another class throws ClassCastException
                                                // instead.
                                                return new ItemFixedServiceQuotePriceMaterialBinding((LinearLayout) view, btnMaterialItemDel, btnMaterialMinus, btnMaterialPlus, etMaterialName, ivMaterialPurchaseChannelsExpand, tvMaterialNameLabel, tvMaterialNum, tvMaterialPurchaseChannels, tvMaterialPurchaseChannelsLabel, tvTvMaterialNumLabel);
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
        // Only reached after a failed lookup; getResourceName turns i into the resource name shown
        // in the message, and any later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
