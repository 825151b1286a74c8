/*
 * Gives typed access to the views of the screen for changing the bound mobile number: two buttons,
 * two ACEditText inputs and three text views, plus the LinearLayout root. inflate creates the
 * layout from its resource and hands the tree to bind, which resolves every child by ID and builds
 * the immutable binding. A layout missing any of the seven children yields an exception instead of
 * a partly filled binding.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.extension.components.ACEditText;

/**
 * 更改绑定手机号
 */
public final class ActivitySettingsChangeBindingMobileBinding implements ViewBinding {
    /**
     * Returned by getRoot as the narrower LinearLayout type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSmsCode;

    @NonNull
    public final Button btnSubmit;

    /**
     * Uses the app's ACEditText type, so the layout element under this ID must be that class or a
     * subclass for the typed assignment in bind to succeed.
     */
    @NonNull
    public final ACEditText etMobile;

    @NonNull
    public final ACEditText etSmsCode;

    @NonNull
    public final TextView tvMobileLabel;

    @NonNull
    public final TextView tvSmsCodeLabel;

    @NonNull
    public final TextView tvTips;

    private ActivitySettingsChangeBindingMobileBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSmsCode, @NonNull Button btnSubmit, @NonNull ACEditText etMobile,
            @NonNull ACEditText etSmsCode, @NonNull TextView tvMobileLabel,
            @NonNull TextView tvSmsCodeLabel, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnSmsCode = btnSmsCode;
        this.btnSubmit = btnSubmit;
        this.etMobile = etMobile;
        this.etSmsCode = etSmsCode;
        this.tvMobileLabel = tvMobileLabel;
        this.tvSmsCodeLabel = tvSmsCodeLabel;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsChangeBindingMobileBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element are not turned into layout
        // parameters, and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsChangeBindingMobileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent build layout parameters while the returned
        // view stays the inflated root that bind expects.
        View root = inflater.inflate(R.layout.activity_settings_change_binding_mobile, parent,
                false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsChangeBindingMobileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id always holds the last ID tried, so after a break it names the missing view; for
        // example, if et_sms_code is absent, the message ends with its resource name in the form
        // package:id/et_sms_code.
        missingId: {
            id = R.id.btn_sms_code;
            Button btnSmsCode = rootView.findViewById(id);
            if (btnSmsCode == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            ACEditText etMobile = rootView.findViewById(id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            ACEditText etSmsCode = rootView.findViewById(id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.tv_mobile_label;
            TextView tvMobileLabel = rootView.findViewById(id);
            if (tvMobileLabel == null) {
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

            // Reached only when all seven lookups succeeded; the cast requires the layout root to
            // be a LinearLayout.
            return new ActivitySettingsChangeBindingMobileBinding((LinearLayout) rootView,
                    btnSmsCode, btnSubmit, etMobile, etSmsCode, tvMobileLabel, tvSmsCodeLabel,
                    tvTips);
        }
        // getResourceName itself throws Resources.NotFoundException if the ID has no name in the
        // view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
