/*
 * Locates and creates the app's folders on external storage, reports the size of its cache folders
 * and clears them. Public media folders and the private root come back null when external storage
 * is not mounted. The private root sits at the top of external storage, and each private getter
 * builds its subfolder under it, creating missing folders on each call. Cache size walks the
 * internal and external cache folders recursively and formats the byte total, while clearing
 * deletes them depth-first and reports through a listener. The compress folder under caches is
 * emptied on a background thread.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.os.Environment;

import com.rensafen.bidder.other.listener.OnClearCacheCompleteListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Description: 文件管理工具类
 */

public class FileManager {

    // 私有图片目录
    private static final String PRIVATE_IMAGE_DIRECTORY = "images";

    // 私有缓存目录
    private static final String PRIVATE_CACHE_DIRECTORY = "caches";

    // 私有下载目录
    private static final String PRIVATE_DOWNLOAD_DIRECTORY = "download";

    // 程序根目录
    private static final String PRIVATE_ROOT_DIRECTORY = "RensaFenBidder";

    /******************** 公共目录 ********************/

    /**
     * 声音目录
     *
     * @return
     */
    public static File getPublicMusicDirectory(){
        return getPublicDirectory(Environment.DIRECTORY_MUSIC);
    }

    /**
     * 图片目录
     *
     * @return
     */
    public static File getPublicPicturesDirectory(){
        return getPublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * 影片目录
     *
     * @return
     */
    public static File getPublicMoviesDirectory(){
        return getPublicDirectory(Environment.DIRECTORY_MOVIES);
    }

    /**
     * 下载目录
     *
     * @return
     */
    public static File getPublicDownloadsDirectory(){
        return getPublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 100andro 目录
     *
     * @return
     */
    public static File getPublic100AndroDirectory(){
        // With storage unmounted the parent is null, and File then treats the name as a path
        // relative to the working directory instead of giving null.
        return new File(getPublicDirectory(Environment.DIRECTORY_DCIM), "100andro");
    }

    /**
     * Camera 目录
     *
     * @return
     */
    public static File getPublicCameraDirectory(){
        return new File(getPublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    /**
     * 铃声目录
     *
     * @return
     */
    public static File getPublicRingtonesDirectory(){
        return getPublicDirectory(Environment.DIRECTORY_RINGTONES);
    }

    /**
     * 文档目录
     *
     * @return
     */
    public static File getPublicDocumentsDirectory(){
        return getPublicDirectory(Environment.DIRECTORY_DOCUMENTS);
    }

    /**
     * 通知目录
     *
     * @return
     */
    public static File getPublicNotificationsDirectory(){
        return getPublicDirectory(Environment.DIRECTORY_NOTIFICATIONS);
    }

    /**
     * 获取公共目录
     *
     * @param type Type
     *
     * @return Returns
     */
    private static File getPublicDirectory(String type) {
        File file = null;
        // Gives null instead of a path when external storage is not mounted, so every public
        // getter can return null.
        if (isExternalStorageMounted()) {
            file = Environment.getExternalStoragePublicDirectory(type);
        }
        return file;
    }

    /**
     * 检测外部存储器是否存在
     *
     * @return Returns
     */
    public static boolean isExternalStorageMounted() {
        // Only the fully mounted state counts; a read-only mount reports false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /******************** ****************** ********************/

    /**
     * 获取文件根目录
     *
     * @return Returns
     */
    public static File getPrivateDirectory(){
        File file = null;
        if (isExternalStorageMounted()) {
            // mkdirs creates any missing parents, so the folder comes into being on its first
            // lookup with no separate setup step.
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + FileManager.PRIVATE_ROOT_DIRECTORY + File.separator);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * 获取下载目录
     *
     * @return Returns
     */
    public static File getPrivateDownloadDirectory(){
        File file = null;
        // Whether the download folder is built depends on the cache folder lookup, which itself
        // creates the root and caches folders before download is added under the root.
        if (getPrivateCacheDirectory() != null) {
            file = new File(getPrivateDirectory(), FileManager.PRIVATE_DOWNLOAD_DIRECTORY);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * 获取图片目录
     *
     * @return Returns
     */
    public static File getPrivateImageDirectory(){
        File file = null;
        if (getPrivateDirectory() != null) {
            file = new File(getPrivateDirectory(), FileManager.PRIVATE_IMAGE_DIRECTORY);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * 获取缓存目录
     *
     * @return Returns
     */
    public static File getPrivateCacheDirectory(){
        File file = null;
        if (getPrivateDirectory() != null) {
            file = new File(getPrivateDirectory(), FileManager.PRIVATE_CACHE_DIRECTORY);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * 读取SD的图片文件
     *
     * @param fileName FileName
     * @return Returns
     */
    public static byte[] getPrivateImageFile(String fileName) {
        byte[] bytes = null;

        // Reads from the private root itself, not from the images subfolder; a name without a
        // listed image suffix, or unmounted storage, gives null without touching the disk.
        if(isContainImageFilename(fileName) && FileManager.getPrivateDirectory() != null) {
            bytes = FileUtils.readFile(FileManager.getPrivateDirectory().getAbsolutePath(), fileName);
        }
        return bytes;
    }

    /**
     * 获取聊天数据存储目录
     *
     * @return Returns
     */
    public static File getPrivateIMDirectory(){
        File file = null;
        if (getPrivateDirectory() != null) {
            file = new File(getPrivateDirectory(), "im");
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * 验证文件名中是否包含图片后缀
     *
     * @param fileName FileName
     * @return Returns
     */
    public static boolean isContainImageFilename(String fileName){
        boolean result = false;
        // Suffixes match in all-lowercase or all-uppercase only: photo.jpg and photo.JPG pass,
        // photo.Jpg does not.
        if(fileName.endsWith(".jpg") || fileName.endsWith(".JPG")
                ||fileName.endsWith(".png") || fileName.endsWith(".PNG")
                || fileName.endsWith(".jpeg") || fileName.endsWith(".JPEG")
                || fileName.endsWith(".bmp") || fileName.endsWith(".BMP")
                || fileName.endsWith(".gif") || fileName.endsWith(".GIF")) {
            result = true;
        }
        return result;
    }

    /**
     * 获取缓存大小
     *
     * @param context Context
     * @param scale   Scale
     * @return Returns
     */
    public static String getTotalCacheSize(Context context, int scale){
        // The internal cache is always counted; the external cache is added only when storage is
        // mounted.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize, scale);
    }

    /**
     * 递归获取文件或文件夹的大小
     *
     * @param file File
     * @return Returns
     */
    private static long getFolderSize(File file) {
        long size = 0;
        if (null != file) {
            // listFiles gives null for a plain file or an unreadable folder, so such input counts
            // as 0 bytes; only files found inside folders add their length.
            File[] fileList = file.listFiles();
            if (null != fileList && fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    // 如果是目录则递归计算
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * 转换文件大小的单位
     *
     * @param size  Size
     * @param scale Scale
     * @return Returns
     */
    private static String getFormatSize(double size, int scale) {
        // 相当于1024的2次方
        final double bytesPerMegabyte = 1024.0 * 1024.0;
        final double megabytesPerGigabyte = 1024.0;
        final double gigabytesPerTerabyte = 1024.0;

        // Everything under 1 GB is shown in megabytes, even tiny totals: 524,288 bytes with scale
        // 2 gives 0.50M, while 5,368,709,120 bytes gives 5.00G.
        double megaByte = size / bytesPerMegabyte;
        double gigaByte = megaByte / megabytesPerGigabyte;
        // 如果当前值小于1GB，以MB显示
        if (gigaByte < 1) {
            // Going through Double.toString keeps BigDecimal from carrying the full binary
            // expansion of the double before rounding half-up to scale places.
            BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
            return result1.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }

        double teraByte = gigaByte / gigabytesPerTerabyte;
        // 如果当前值小于1TB，以GB显示
        if (teraByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
            return result2.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
        }
        BigDecimal result3 = BigDecimal.valueOf(teraByte);
        return result3.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + "T";
    }

    /**
     * 清除app缓存
     *
     * @param context  Context
     * @param listener Listener
     */
    public static void clearAllCache(Context context, OnClearCacheCompleteListener listener) {
        // Only the internal cache deletion result reaches the listener; the external cache and
        // WebView database deletions do not change it, and those databases are removed only when
        // external storage is mounted.
        boolean state = deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");
        }
        if (listener != null) {
            listener.onComplete(state);
        }
    }

    /**
     * 删除目录(包括：目录里的所有文件)
     *
     * @param dir Dir
     * @return Returns
     */
    private static boolean deleteDir(File dir) {
        // Depth-first: children are removed before their folder, a plain file is deleted directly,
        // and a null argument returns false.
        boolean status = true;
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // The first failed child stops the walk at once, leaving later siblings and this
                // folder in place.
                if (!success) {
                    return false;
                }
            }
            // 目录此时为空，可以删除
            status = dir.delete();
        } else if (dir != null) {
            status = dir.delete();
        } else {
            status = false;
        }
        return status;
    }

    /**
     * 获取缓存的临时压缩图目录
     *
     * @return Returns
     */
    public static File getPrivateCacheCompressDirectory(){
        // Depends on the caches folder, so null passes through when storage is not mounted;
        // otherwise the compress subfolder is created on demand.
        File file = getPrivateCacheDirectory();
        if (file == null) {
            return null;
        }
        String cachePath = file.getAbsolutePath();
        file = new File(cachePath, "compress");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 清空压缩图缓存，把上一次主动压缩生成的图片文件删除
     */
    public static void clearCacheCompressDirectory() {
        // Deletion runs on a fresh single-thread executor so the caller returns at once; shutdown
        // lets the queued task finish but accepts no more, so the thread ends once the files are
        // gone.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(()->{

            File file = getPrivateCacheCompressDirectory();


            if (file != null && file.isDirectory()) {
                File[] filesImage = file.listFiles();
                for (int i = 0, length = filesImage.length; i < length; i++) {
                    File fileImage = filesImage[i];

                    // Only plain files directly inside the folder are deleted; nested subfolders
                    // are left as they are.
                    if (fileImage.isFile()) {
                        fileImage.delete();
                    }
                }
            }
        });
        executor.shutdown();
    }
}
