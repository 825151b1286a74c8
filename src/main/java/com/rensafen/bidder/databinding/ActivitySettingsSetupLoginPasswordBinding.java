/*
 * Binds the login-password screen layout to fifteen typed, non-null fields plus its LinearLayout
 * root: two buttons, four ACEditText inputs, four RelativeLayout containers and five text views.
 * Callers use inflate to create the layout from its resource, or bind to wrap a tree that already
 * contains it; inflate always ends in bind. bind looks each child up by ID in field order and
 * builds the binding only when every one is found; otherwise it throws, naming the first absent
 * ID.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

/**
 * 设置登录密码
 */
public final class ActivitySettingsSetupLoginPasswordBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which returns it typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final Button btnMobileSetup;

    /**
     * Each of the four ACEditText fields must match a view of that class or a subclass in the
     * layout; a different widget type under the same ID fails the typed assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final ACEditText etConfirmPass;

    @NonNull
    public final ACEditText etNewPass;

    @NonNull
    public final ACEditText etPass;

    @NonNull
    public final ACEditText etSetupPass;

    /**
     * The four RelativeLayout fields expose container rows rather than single inputs, so a caller
     * can act on a whole row, for example its visibility, through one reference.
     */
    @NonNull
    public final RelativeLayout rlModifyNewPass;

    @NonNull
    public final RelativeLayout rlModifyOldPass;

    @NonNull
    public final RelativeLayout rlSetupConfirmPass;

    @NonNull
    public final RelativeLayout rlSetupPass;

    /**
     * tvMobileLabel, tvSmsCodeLabel and tvTips reuse IDs also looked up by the mobile-binding
     * screen; an ID need only be unique within one view tree, so each binding resolves its own
     * copy.
     */
    @NonNull
    public final TextView tvMobileLabel;

    @NonNull
    public final TextView tvSetupConfirm;

    @NonNull
    public final TextView tvSetupPass;

    @NonNull
    public final TextView tvSmsCodeLabel;

    @NonNull
    public final TextView tvTips;

    /**
     * Private: instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private ActivitySettingsSetupLoginPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnComplete, @NonNull Button btnMobileSetup,
            @NonNull ACEditText etConfirmPass, @NonNull ACEditText etNewPass,
            @NonNull ACEditText etPass, @NonNull ACEditText etSetupPass,
            @NonNull RelativeLayout rlModifyNewPass, @NonNull RelativeLayout rlModifyOldPass,
            @NonNull RelativeLayout rlSetupConfirmPass, @NonNull RelativeLayout rlSetupPass,
            @NonNull TextView tvMobileLabel, @NonNull TextView tvSetupConfirm,
            @NonNull TextView tvSetupPass, @NonNull TextView tvSmsCodeLabel,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnMobileSetup = btnMobileSetup;
        this.etConfirmPass = etConfirmPass;
        this.etNewPass = etNewPass;
        this.etPass = etPass;
        this.etSetupPass = etSetupPass;
        this.rlModifyNewPass = rlModifyNewPass;
        this.rlModifyOldPass = rlModifyOldPass;
        this.rlSetupConfirmPass = rlSetupConfirmPass;
        this.rlSetupPass = rlSetupPass;
        this.tvMobileLabel = tvMobileLabel;
        this.tvSetupConfirm = tvSetupConfirm;
        this.tvSetupPass = tvSetupPass;
        this.tvSmsCodeLabel = tvSmsCodeLabel;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsSetupLoginPasswordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root element are not turned into layout
        // parameters, and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsSetupLoginPasswordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root that bind casts, while a
        // given parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_settings_setup_login_password, parent,
                false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsSetupLoginPasswordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in the same order as the fields: buttons, edit texts, containers, then text
        // views. When several views are missing, only the first in this order is reported; if both
        // et_pass and tv_tips are absent, id is left at R.id.et_pass and the message names
        // et_pass.
        missingId: {
            id = R.id.btn_complete;
            Button btnComplete = rootView.findViewById(id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.btn_mobile_setup;
            Button btnMobileSetup = rootView.findViewById(id);
            if (btnMobileSetup == null) {
                break missingId;
            }

            id = R.id.et_confirm_pass;
            ACEditText etConfirmPass = rootView.findViewById(id);
            if (etConfirmPass == null) {
                break missingId;
            }

            id = R.id.et_new_pass;
            ACEditText etNewPass = rootView.findViewById(id);
            if (etNewPass == null) {
                break missingId;
            }

            id = R.id.et_pass;
            ACEditText etPass = rootView.findViewById(id);
            if (etPass == null) {
                break missingId;
            }

            id = R.id.et_setup_pass;
            ACEditText etSetupPass = rootView.findViewById(id);
            if (etSetupPass == null) {
                break missingId;
            }

            id = R.id.rl_modify_new_pass;
            RelativeLayout rlModifyNewPass = rootView.findViewById(id);
            if (rlModifyNewPass == null) {
                break missingId;
            }

            id = R.id.rl_modify_old_pass;
            RelativeLayout rlModifyOldPass = rootView.findViewById(id);
            if (rlModifyOldPass == null) {
                break missingId;
            }

            id = R.id.rl_setup_confirm_pass;
            RelativeLayout rlSetupConfirmPass = rootView.findViewById(id);
            if (rlSetupConfirmPass == null) {
                break missingId;
            }

            id = R.id.rl_setup_pass;
            RelativeLayout rlSetupPass = rootView.findViewById(id);
            if (rlSetupPass == null) {
                break missingId;
            }

            id = R.id.tv_mobile_label;
            TextView tvMobileLabel = rootView.findViewById(id);
            if (tvMobileLabel == null) {
                break missingId;
            }

            id = R.id.tv_setup_confirm;
            TextView tvSetupConfirm = rootView.findViewById(id);
            if (tvSetupConfirm == null) {
                break missingId;
            }

            id = R.id.tv_setup_pass;
            TextView tvSetupPass = rootView.findViewById(id);
            if (tvSetupPass == null) {
                break missingId;
            }

            id = R.id.tv_sms_code_label;
            TextView tvSmsCodeLabel = rootView.findViewById(id);
            if (tvSmsCodeLabel == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast requires the layout root to
            // be a LinearLayout.
            return new ActivitySettingsSetupLoginPasswordBinding((LinearLayout) rootView,
                    btnComplete, btnMobileSetup, etConfirmPass, etNewPass, etPass, etSetupPass,
                    rlModifyNewPass, rlModifyOldPass, rlSetupConfirmPass, rlSetupPass,
                    tvMobileLabel, tvSetupConfirm, tvSetupPass, tvSmsCodeLabel, tvTips);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no name in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
