package com.lzy.imagepicker;

/**
 * Stand-in for the lzy imagepicker library's ImagePicker (the library can't be had here): the one
 * shared picker setting the app uses, how many images ImageGridActivity lets the user choose.
 */
public class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    private int mSelectLimit = 9;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        mSelectLimit = selectLimit;
    }
}
