/*
 * Builds its screen in code and keeps one piece of state, mSelected, which the tap listener, the
 * adapter and the done button all read. Each tap changes mSelected first and only then redraws
 * that cell's frame and the button's count. The adapter applies the frame again whenever a cell is
 * bound, so recycled cells still show the right selection. The cell size is set only in onCreate,
 * as a third of the screen width, and it also sets the frame's thickness and how far each bitmap
 * is downsampled.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the lzy imagepicker library's ImageGridActivity (the library can't be had here):
 * a grid of the image files in the device's pictures folder (and its subfolders), newest first.
 * A tap selects or clears an image, up to ImagePicker's select limit; the button on top returns
 * the chosen images as result 1004 with an ArrayList of ImageItem under "extra_result_items".
 * Back returns no result.
 */
public class ImageGridActivity extends Activity {

    private static final int RESULT_CODE_ITEMS = 1004;
    private static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final int COLUMNS = 3;

    private final List<File> mImages = new ArrayList<>();
    private final List<File> mSelected = new ArrayList<>();
    private Button mBtnDone;
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(mImages, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        mCellSize = Math.max(1, getResources().getDisplayMetrics().widthPixels / COLUMNS);

        mBtnDone = new Button(this);
        mBtnDone.setOnClickListener(v -> {
            ArrayList<ImageItem> items = new ArrayList<>();
            for (File file : mSelected)
                items.add(new ImageItem(file));
            setResult(RESULT_CODE_ITEMS, new Intent().putExtra(EXTRA_RESULT_ITEMS, items));
            finish();
        });

        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new ImageAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            File file = mImages.get(position);
            if (mSelected.contains(file)) {
                mSelected.remove(file);
            } else if (mSelected.size() < ImagePicker.getInstance().getSelectLimit()) {
                mSelected.add(file);
            } else {
                Toast.makeText(this, String.format(Locale.getDefault(), "最多选择%d张图片",
                        ImagePicker.getInstance().getSelectLimit()), Toast.LENGTH_SHORT).show();
            }
            showSelection((ImageView) view, file);
            updateDoneButton();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mBtnDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDoneButton();
    }

    private void collectImages(File directory) {
        File[] files = directory.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory())
                collectImages(file);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp"))
                mImages.add(file);
        }
    }

    private void updateDoneButton() {
        mBtnDone.setText(String.format(Locale.getDefault(), "完成(%d/%d)", mSelected.size(),
                ImagePicker.getInstance().getSelectLimit()));
    }

    /**
     * A chosen image is framed in blue.
     */
    private void showSelection(ImageView cell, File file) {
        boolean selected = mSelected.contains(file);
        int frame = selected ? mCellSize / 20 : 0;
        cell.setPadding(frame, frame, frame, frame);
        cell.setBackgroundColor(selected ? Color.BLUE : Color.TRANSPARENT);
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public File getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView cell = (ImageView) convertView;
            if (cell == null) {
                cell = new ImageView(ImageGridActivity.this);
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.setLayoutParams(new AbsListView.LayoutParams(mCellSize, mCellSize));
            }
            File file = getItem(position);
            // Decoded at a sample size near the cell's size, so large photos stay small in memory.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= mCellSize)
                options.inSampleSize *= 2;
            cell.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
            showSelection(cell, file);
            return cell;
        }
    }
}
