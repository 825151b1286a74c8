/*
 * Looks up the tips text, mobile and SMS-code inputs, SMS-code button and submit button, and
 * stores them in SettingsChangeBindingMobileActivity. It then copies one integer and seven strings
 * from resources into its fields, including both the bind and unbind versions of the title and the
 * button label. unbind nulls the five views only; the resource values stay set.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class SettingsChangeBindingMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsChangeBindingMobileActivity target;

    @UiThread
    public SettingsChangeBindingMobileActivity_ViewBinding(SettingsChangeBindingMobileActivity target) {
        // Lookups start from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsChangeBindingMobileActivity_ViewBinding(SettingsChangeBindingMobileActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", ACEditText.class);
        target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", ACEditText.class);
        target.mBtnSmsCode = Utils.findRequiredViewAsType(source, R.id.btn_sms_code, "field 'mBtnSmsCode'", Button.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);

        Resources resources = source.getContext().getResources();

        // The countdown length comes from an integer resource, and the unit text for it is a
        // separate string read below.
        target.countDownSecond = resources.getInteger(R.integer.count_down_second);
        target.hotline = resources.getString(R.string.consumer_hotline);
        target.code = resources.getString(R.string.code);
        target.title = resources.getString(R.string.settings_change_binding_mobile_act_title);
        target.titleUnBind = resources.getString(R.string.settings_change_binding_mobile_act_unbind);
        target.buttonBind = resources.getString(R.string.settings_change_binding_mobile_act_button_bind);
        target.buttonUnBind = resources.getString(R.string.settings_change_binding_mobile_act_button_unbind);
        // All strings come from the source view's context, so they follow its locale.
        target.countDownUnit = resources.getString(R.string.settings_change_binding_mobile_act_count_down_second_unit);
    }

    @Override
    public void unbind() {
        SettingsChangeBindingMobileActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mEtMobile = null;
        target.mEtSmsCode = null;
        target.mBtnSmsCode = null;
        target.mBtnSubmit = null;

        super.unbind();
    }
}
