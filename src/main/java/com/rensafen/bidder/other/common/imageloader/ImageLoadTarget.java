package com.rensafen.bidder.other.common.imageloader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Glide target for callers that only want the loaded resource; clearing does nothing unless
 * overridden.
 */
public abstract class ImageLoadTarget<T> extends CustomTarget<T> {

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
