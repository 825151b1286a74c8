package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compression library (top.zibin.luban), which can't be had here:
 * an image file larger than the ignoreBy size (in KB) is decoded with android.graphics, scaled down
 * by powers of two until its longer side is at most 1280 px, and written as a new JPEG (a PNG when
 * focusAlpha is set and the image has alpha) in the target folder (the app's cache folder when none
 * is set). Smaller files come back as they are; a file that doesn't decode throws IOException.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<File> mFiles = new ArrayList<>();
        private int mIgnoreBy = 100;
        private String mTargetDir;
        private boolean mFocusAlpha;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder load(List<File> files) {
            mFiles.addAll(files);
            return this;
        }

        public Builder ignoreBy(int size) {
            mIgnoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            mFocusAlpha = focusAlpha;
            return this;
        }

        /**
         * Compresses the one file at path.
         */
        public File get(String path) throws IOException {
            return compress(new File(path));
        }

        /**
         * Compresses the loaded files, in their order.
         */
        public List<File> get() throws IOException {
            List<File> results = new ArrayList<>();
            for (File file : mFiles)
                results.add(compress(file));
            return results;
        }

        private File compress(File file) throws IOException {
            if (file.length() <= mIgnoreBy * 1024L)
                return file;

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE)
                sampleSize *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null)
                throw new IOException("Not an image: " + file);

            boolean png = mFocusAlpha && bitmap.hasAlpha();
            File directory = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
            if (!directory.isDirectory() && !directory.mkdirs())
                throw new IOException("Can't make " + directory);
            File target = File.createTempFile("luban_", png ? ".png" : ".jpg", directory);
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, QUALITY, out))
                    throw new IOException("Can't write " + target);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
