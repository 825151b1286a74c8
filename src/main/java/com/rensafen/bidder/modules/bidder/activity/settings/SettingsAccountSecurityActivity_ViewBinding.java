/*
 * Looks up SettingsAccountSecurityActivity's two TextViews and stores them in its fields. It also
 * sends clicks on the change-binding and login-password rows to the activity's onClick(View)
 * through debounced listeners. unbind nulls the text views, detaches both row listeners, nulls the
 * row fields and then calls the base unbind.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class SettingsAccountSecurityActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsAccountSecurityActivity target;

    /**
     * Rows are kept only so unbind can take their listeners off again.
     */
    private View rlChangeBinding;
    private View rlLoginPwd;

    @UiThread
    public SettingsAccountSecurityActivity_ViewBinding(SettingsAccountSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target must be final because both anonymous listeners capture it and call onClick on it.
     */
    @UiThread
    public SettingsAccountSecurityActivity_ViewBinding(
            final SettingsAccountSecurityActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mTvBindingMobile = Utils.findRequiredViewAsType(source, R.id.tv_binding_mobile,
                "field 'mTvBindingMobile'", TextView.class);
        target.mTvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd,
                "field 'mTvLoginPwd'", TextView.class);

        View view;
        // The lookup is required, so a layout without this id fails here, with the method name in
        // the message.
        view = Utils.findRequiredView(source, R.id.rl_change_binding, "method 'onClick'");
        rlChangeBinding = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_pwd, "method 'onClick'");
        rlLoginPwd = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsAccountSecurityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.mTvBindingMobile = null;
        target.mTvLoginPwd = null;

        // Listeners come off before the fields are nulled.
        rlChangeBinding.setOnClickListener(null);
        rlChangeBinding = null;

        rlLoginPwd.setOnClickListener(null);
        rlLoginPwd = null;

        super.unbind();
    }
}
