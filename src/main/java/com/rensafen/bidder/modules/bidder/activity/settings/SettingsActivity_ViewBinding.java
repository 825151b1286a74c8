/*
 * Looks up SettingsActivity's list container and logout button, and copies three string arrays
 * (account, manager and info groups) from resources into its fields at bind time. unbind nulls the
 * two views but leaves the arrays set.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Looked up as a plain ViewGroup, so any container type under this id passes the type
        // check.
        target.mVgListContainer = Utils.findRequiredViewAsType(source, R.id.ll_list_container, "field 'mVgListContainer'", ViewGroup.class);
        target.mBtnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'mBtnLogout'", Button.class);

        Resources resources = source.getContext().getResources();

        // Arrays come from the source view's context, so they follow its locale and other resource
        // qualifiers.
        target.accountGroup = resources.getStringArray(R.array.settings_act_account_group);
        target.managerGroup = resources.getStringArray(R.array.settings_act_manager_group);
        target.infoGroup = resources.getStringArray(R.array.settings_act_info_group);
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // Throws on a second unbind, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVgListContainer = null;
        target.mBtnLogout = null;

        super.unbind();
    }
}
