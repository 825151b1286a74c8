/*
 * Base for dialog fragments whose window is resized to full width and content height and pinned to
 * the bottom of the screen, on a background drawable each subclass supplies.
 */
package com.rensafen.bidder.other.extension.components.dialogfragment;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.base.fragment.BaseDialogFragment;

/**
 * 底部弹出框：a dialog across the bottom of the screen, on the window background its subclass
 * names.
 */
public abstract class BottomDialogFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {

    @Override
    public void onStart() {
        // The window is changed after super.onStart, once the dialog exists.
        super.onStart();
        // getDialog() is null when the fragment isn't shown as a dialog, and nothing is changed
        // then.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(windowBackgroundDrawableResId());
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @DrawableRes
    protected abstract int windowBackgroundDrawableResId();
}
