package com.rensafen.bidder.modules.chat.utils;

import android.graphics.Bitmap;

import com.rensafen.bidder.other.utils.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the chat's pictures, such as map screenshots, in the IM pictures folder.
 */
public class BitmapLoader {

    /**
     * Saves the bitmap as a PNG named fileName and returns its path, or null when it can't be
     * written.
     */
    public static String saveBitmapToLocal(Bitmap bitmap, String fileName) {
        File imDirectory = FileManager.getPrivateIMDirectory();
        if (imDirectory == null) {
            return null;
        }
        File directory = new File(imDirectory, "pictures");
        directory.mkdirs();
        File file = new File(directory, fileName + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
