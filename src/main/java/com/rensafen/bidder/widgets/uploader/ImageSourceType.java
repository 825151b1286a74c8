/*
 * Tells a listener whether a chosen image came from the camera or the album.
 */
package com.rensafen.bidder.widgets.uploader;

public enum ImageSourceType {
    /**
     * 相机
     */
    CAMERA,
    /**
     * 照片
     */
    ALBUM
}
