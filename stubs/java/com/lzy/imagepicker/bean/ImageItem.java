package com.lzy.imagepicker.bean;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Stand-in for the lzy imagepicker library's ImageItem (the library can't be had here): one picked
 * image file, by path and by uri. The uri isn't Serializable, so it is rebuilt from the path when
 * the item is read back from a result Intent.
 */
public class ImageItem implements Serializable {

    public String path;
    public transient Uri uri;

    public ImageItem(File file) {
        path = file.getAbsolutePath();
        uri = Uri.fromFile(file);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        uri = Uri.fromFile(new File(path));
    }
}
