package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (the library can't be had here): show() opens
 * a dialog listing the options given to setPicker; a tap reports that option's index as options1
 * (options2 and options3 stay 0, as only one list is given) with the dialog's list view, and closes
 * the dialog, which tells the dismiss listener.
 */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mSelectListener;
    private final List<T> mOptions = new ArrayList<>();
    private OnDismissListener mDismissListener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mSelectListener = listener;
    }

    public void setPicker(List<T> options) {
        mOptions.clear();
        mOptions.addAll(options);
    }

    public void show() {
        CharSequence[] labels = new CharSequence[mOptions.size()];
        for (int i = 0; i < labels.length; i++)
            labels[i] = String.valueOf(mOptions.get(i));
        new AlertDialog.Builder(mContext)
                .setItems(labels, (dialog, which) -> mSelectListener.onOptionsSelect(which, 0, 0,
                        ((AlertDialog) dialog).getListView()))
                .setOnDismissListener(dialog -> {
                    if (mDismissListener != null)
                        mDismissListener.onDismiss(this);
                })
                .show();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }
}
