/*
 * Binds the media player activity's ConstraintLayout, found by id cl_layout, into its mClLayout
 * field. The one-argument constructor searches the window's decor view. unbind nulls that field
 * and the stored target, and a second call throws.
 */
package com.rensafen.bidder.modules.chat.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.rensafen.bidder.R;
import com.rensafen.bidder.base.activity.BaseActivity_ViewBinding;

public class MediaPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MediaPlayerActivity target;

    @UiThread
    public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        // Throws if cl_layout is missing or is not a ConstraintLayout, so the layout must declare
        // it with that type.
        target.mClLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'mClLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MediaPlayerActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mClLayout = null;

        super.unbind();
    }
}
