/*
 * Binds the shop edit layout to typed fields: a LinearLayoutCompat root with an item container, a
 * RelativeLayout row and a SwitchMaterial toggle. inflate builds the layout from its resource and
 * always finishes in bind. bind looks up the three children by ID and throws if any is missing, so
 * a returned binding always has all four views.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * 商家编辑
 */
public final class ActivitySettingsShopEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llItemLayout;

    @NonNull
    public final RelativeLayout rlItemDefault;

    /**
     * The SwitchMaterial type comes from the Material Components library; the layout element under
     * switch_default must be that class or a subclass.
     */
    @NonNull
    public final SwitchMaterial switchDefault;

    private ActivitySettingsShopEditBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat llItemLayout, @NonNull RelativeLayout rlItemDefault,
            @NonNull SwitchMaterial switchDefault) {
        this.rootView = rootView;
        this.llItemLayout = llItemLayout;
        this.rlItemDefault = rlItemDefault;
        this.switchDefault = switchDefault;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsShopEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsShopEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind casts, while a given
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_settings_shop_edit, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsShopEditBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // If rl_item_default is missing, ll_item_layout has already been found, id is left at
        // R.id.rl_item_default, and switch_default is never looked up.
        missingId: {
            id = R.id.ll_item_layout;
            LinearLayoutCompat llItemLayout = rootView.findViewById(id);
            if (llItemLayout == null) {
                break missingId;
            }

            id = R.id.rl_item_default;
            RelativeLayout rlItemDefault = rootView.findViewById(id);
            if (rlItemDefault == null) {
                break missingId;
            }

            id = R.id.switch_default;
            SwitchMaterial switchDefault = rootView.findViewById(id);
            if (switchDefault == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat, or it throws
            // ClassCastException.
            return new ActivitySettingsShopEditBinding((LinearLayoutCompat) rootView, llItemLayout,
                    rlItemDefault, switchDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
