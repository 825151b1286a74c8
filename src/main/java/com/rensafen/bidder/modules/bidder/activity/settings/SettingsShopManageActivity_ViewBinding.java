/*
 * Connects the shop-management screen to its layout by binding one RecyclerView into the activity.
 * unbind clears that field once and then runs the base cleanup.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class SettingsShopManageActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SettingsShopManageActivity target;

    @UiThread
    public SettingsShopManageActivity_ViewBinding(SettingsShopManageActivity target) {
        // Searches from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsShopManageActivity_ViewBinding(SettingsShopManageActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Throws IllegalStateException if rv_list is missing or is not a RecyclerView.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingsShopManageActivity target = this.target;
        // A second unbind call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvList = null;

        super.unbind();
    }
}
