/*
 * Binds the two image buttons of one photo tile from R.layout.item_feedback_upload_photo, which
 * has a ConstraintLayout root. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance holds two non-null buttons.
 */
package com.rensafen.bidder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.R;

public final class ItemFeedbackUploadPhotoBinding implements ViewBinding {
    public final ImageButton ibtnDelPhoto;
    public final ImageButton ibtnPhoto;
    private final ConstraintLayout rootView;

    private ItemFeedbackUploadPhotoBinding(ConstraintLayout rootView, ImageButton ibtnDelPhoto, ImageButton ibtnPhoto) {
        this.rootView = rootView;
        this.ibtnDelPhoto = ibtnDelPhoto;
        this.ibtnPhoto = ibtnPhoto;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent with attach false: addView is skipped, so the null is never dereferenced.
     */
    public static ItemFeedbackUploadPhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null. The view is inflated unattached, then added by
     * hand.
     */
    public static ItemFeedbackUploadPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_feedback_upload_photo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up ibtn_del_photo first and then ibtn_photo; when both are missing, only
     * ibtn_del_photo is reported, because the first failure ends the search. The root must itself
     * be a ConstraintLayout or the cast throws ClassCastException.
     */
    public static ItemFeedbackUploadPhotoBinding bind(View view) {
        int i = R.id.ibtn_del_photo;
        ImageButton ibtnDelPhoto = view.findViewById(R.id.ibtn_del_photo);
        if (ibtnDelPhoto != null) {
            i = R.id.ibtn_photo;
            ImageButton ibtnPhoto = view.findViewById(R.id.ibtn_photo);
            if (ibtnPhoto != null) {
                return new ItemFeedbackUploadPhotoBinding((ConstraintLayout) view, ibtnDelPhoto, ibtnPhoto);
            }
        }
        // getResourceName converts the failing ID held in i into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
