package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import com.rensafen.bidder.model.bean.Size;

import java.io.File;
import java.io.IOException;

import top.zibin.luban.Luban;

/**
 * 图片尺寸与压缩
 */
public class ImageUtils {

    public interface OnCompressListener {
        void onSuccess(File file);

        void onError(Throwable e);
    }

    /**
     * 按图片宽高比，算出给定宽度下的尺寸。
     * For example, a 2:1 image at width 990 gives 990 x 495.
     */
    public static Size aspectRatio(Context context, int width, @DrawableRes int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read; no bitmap is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        float height = options.outWidth > 0 ? width * (float) options.outHeight / options.outWidth : 0;
        return new Size(width, height);
    }

    /**
     * Compresses the image into outDirectory through Luban (files under 100 KB are kept as they
     * are) and reports the result on the caller's thread.
     */
    public static void compress(Context context, Uri uri, String outDirectory, OnCompressListener listener) {
        try {
            File file = Luban.with(context)
                    .ignoreBy(100)
                    .setTargetDir(outDirectory)
                    .get(FileUtils.getFilePath(context, uri));
            listener.onSuccess(file);
        } catch (IOException | RuntimeException e) {
            listener.onError(e);
        }
    }
}
