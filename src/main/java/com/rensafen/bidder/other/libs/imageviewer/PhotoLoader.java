package com.rensafen.bidder.other.libs.imageviewer;

import android.widget.ImageView;

import com.rensafen.bidder.other.common.imageloader.ImageLoader;

/**
 * Loads each of the viewer's images (a URL, path, Uri or resource id) through the app's image
 * loader.
 */
public class PhotoLoader {

    public void displayImage(Object source, ImageView imageView) {
        ImageLoader.with(imageView.getContext(), source, imageView);
    }
}
