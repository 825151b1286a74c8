/*
 * Binds the placeholder image and upload container of R.layout.item_feedback_upload_placeholder,
 * whose root is a ConstraintLayout. Each inflate path ends in bind, which alone calls the private
 * constructor and throws rather than return a partially filled instance.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemFeedbackUploadPlaceholderBinding implements ViewBinding {
    public final ImageView ivPlaceholder;
    public final LinearLayout llUploadPhoto;
    private final ConstraintLayout rootView;

    private ItemFeedbackUploadPlaceholderBinding(ConstraintLayout rootView, ImageView ivPlaceholder, LinearLayout llUploadPhoto) {
        this.rootView = rootView;
        this.ivPlaceholder = ivPlaceholder;
        this.llUploadPhoto = llUploadPhoto;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFeedbackUploadPlaceholderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached so the parent's layout params still apply, then adds the view only when
     * attachToParent is true; a null viewGroup with true throws in addView.
     */
    public static ItemFeedbackUploadPlaceholderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_feedback_upload_placeholder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks iv_placeholder before ll_upload_photo, and i tracks which one is in progress, so the
     * message names the first missing ID.
     */
    public static ItemFeedbackUploadPlaceholderBinding bind(View view) {
        int i = R.id.iv_placeholder;
        ImageView ivPlaceholder = view.findViewById(R.id.iv_placeholder);
        if (ivPlaceholder != null) {
            i = R.id.ll_upload_photo;
            LinearLayout llUploadPhoto = view.findViewById(R.id.ll_upload_photo);
            if (llUploadPhoto != null) {
                // A root that is not a ConstraintLayout fails here with ClassCastException.
                return new ItemFeedbackUploadPlaceholderBinding((ConstraintLayout) view, ivPlaceholder, llUploadPhoto);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
