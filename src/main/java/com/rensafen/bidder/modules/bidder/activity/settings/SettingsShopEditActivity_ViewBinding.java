/*
 * Connects the shop-edit settings screen to its layout. The constructor finds a default-item
 * container, a Material switch and an item layout group by id, and loads two string arrays for the
 * activity. unbind clears the three view fields once and then runs the base cleanup.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingsShopEditActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Null after unbind; a second unbind call sees this and throws.
     */
    private SettingsShopEditActivity target;

    @UiThread
    public SettingsShopEditActivity_ViewBinding(SettingsShopEditActivity target) {
        // Looks up views from the decor view, which needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsShopEditActivity_ViewBinding(SettingsShopEditActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Required lookups throw IllegalStateException if an id is missing or the view type does
        // not match.
        target.mVgItemDefault = Utils.findRequiredViewAsType(source, R.id.rl_item_default, "field 'mVgItemDefault'", ViewGroup.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'mSwitch'", SwitchMaterial.class);
        target.mVgItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'mVgItemLayout'", ViewGroup.class);

        Resources res = source.getContext().getResources();

        // Both arrays are loaded in full from resources and are not cleared by unbind.
        target.itemLabels = res.getStringArray(R.array.settings_shop_edit_act_item_labels);
        target.itemDetails = res.getStringArray(R.array.settings_shop_edit_act_item_details);
    }

    @Override
    public void unbind() {
        SettingsShopEditActivity target = this.target;
        // Guards against clearing the binding twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mVgItemDefault = null;
        target.mSwitch = null;
        target.mVgItemLayout = null;

        // The base binding is released after this class's fields.
        super.unbind();
    }
}
