package com.rensafen.bidder.modules.bidder.activity.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AboutActivity target;

    /**
     * Held only so unbind can remove the click listeners these views carry.
     */
    private View btnWebsite;
    private View btnAgreement;
    private View btnPrivacyPolicy;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTvCopyright'", TextView.class);

        // One local is reused for each button; the field assignment right after each lookup is
        // what unbind depends on.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_website, "method 'onClick'");
        btnWebsite = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agreement, "method 'onClick'");
        btnAgreement = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_privacy_policy, "method 'onClick'");
        btnPrivacyPolicy = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        Resources resources = source.getContext().getResources();

        target.code = resources.getString(R.string.code);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvLogo = null;
        target.mTvVersion = null;
        target.mTvCopyright = null;

        // Each listener is removed before its field is nulled, so the views keep no callback into
        // the activity.
        btnWebsite.setOnClickListener(null);
        btnWebsite = null;

        btnAgreement.setOnClickListener(null);
        btnAgreement = null;

        btnPrivacyPolicy.setOnClickListener(null);
        btnPrivacyPolicy = null;

        super.unbind();
    }
}
