package com.bigkoo.pickerview.listener;

/**
 * Stand-in for Android-PickerView's OnDismissListener (the library can't be had here): told when
 * the picker closes, with the picker itself.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
