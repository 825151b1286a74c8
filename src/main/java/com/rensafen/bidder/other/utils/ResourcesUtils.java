package com.rensafen.bidder.other.utils;

import androidx.annotation.DimenRes;

import com.rensafen.bidder.application.ApplicationProxy;

/**
 * ResourcesUtil's static resource readers, and the pixel size of a dimension.
 */
public class ResourcesUtils extends ResourcesUtil {

    public static int getDimensionPixelSize(@DimenRes int resId) {
        return ApplicationProxy.getInstance().getContext().getResources().getDimensionPixelSize(resId);
    }

}
