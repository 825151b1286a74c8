/*
 * Connects the login-password settings screen to its layout. The constructor finds four text
 * inputs, two buttons and four container views by id, stores them in the activity's fields, and
 * loads two title strings from resources. unbind later drops those view references. The activity
 * must create the binding once its views exist and call unbind exactly once; after that the
 * binding cannot be used again.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;
import com.rensafen.bidder.other.extension.components.ACEditText;

public class SettingsSetupLoginPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The activity being bound. The constructor sets it and unbind resets it to null, and unbind
     * uses null to mean the binding is already cleared.
     */
    private SettingsSetupLoginPasswordActivity target;

    @UiThread
    public SettingsSetupLoginPasswordActivity_ViewBinding(SettingsSetupLoginPasswordActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window. The activity's content view must already be set, or the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsSetupLoginPasswordActivity_ViewBinding(SettingsSetupLoginPasswordActivity target,
                                                          View source) {
        // The base binding runs first, with the same context the resources are later read from.
        super(target, source.getContext());

        this.target = target;

        // If the id is missing from the layout or the view has another type, each required lookup
        // throws IllegalStateException naming the quoted field. A layout mismatch therefore fails
        // here at bind time, not later as a NullPointerException.
        target.mEtPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'mEtPass'", ACEditText.class);
        target.mEtNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'mEtNewPass'", ACEditText.class);
        target.mBtnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
        target.mBtnMobileSetup = Utils.findRequiredViewAsType(source, R.id.btn_mobile_setup, "field 'mBtnMobileSetup'", Button.class);
        target.mVModifyOldPassLayout = Utils.findRequiredView(source, R.id.rl_modify_old_pass, "field 'mVModifyOldPassLayout'");
        target.mVModifyNewPassLayout = Utils.findRequiredView(source, R.id.rl_modify_new_pass, "field 'mVModifyNewPassLayout'");
        target.mVSetupPassLayout = Utils.findRequiredView(source, R.id.rl_setup_pass, "field 'mVSetupPassLayout'");
        target.mVSetupConfirmPassLayout = Utils.findRequiredView(source, R.id.rl_setup_confirm_pass, "field 'mVSetupConfirmPassLayout'");
        target.mEtConfirmPass = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass, "field 'mEtConfirmPass'", ACEditText.class);
        target.mEtSetupPass = Utils.findRequiredViewAsType(source, R.id.et_setup_pass, "field 'mEtSetupPass'", ACEditText.class);

        // These resource strings are not reset in unbind, which only clears view fields.
        Resources res = source.getContext().getResources();

        target.title = res.getString(R.string.settings_setup_login_password_act_title);
        target.updateTitle = res.getString(R.string.settings_setup_login_password_act_update_title);
    }

    @Override
    public void unbind() {
        SettingsSetupLoginPasswordActivity target = this.target;

        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so the binding no longer refers to the activity.
        this.target = null;

        target.mEtPass = null;
        target.mEtNewPass = null;
        target.mBtnComplete = null;
        target.mBtnMobileSetup = null;
        target.mVModifyOldPassLayout = null;
        target.mVModifyNewPassLayout = null;
        target.mVSetupPassLayout = null;
        target.mVSetupConfirmPassLayout = null;
        target.mEtConfirmPass = null;
        target.mEtSetupPass = null;

        // Base cleanup runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
