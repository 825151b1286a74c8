/*
 * Runs a photo flow on Android: it takes a picture with the camera app or picks one from the
 * gallery, then optionally sends it through the system crop screen and through ImageUtils
 * compression, and reports the outcome to an OnPhotoCallbackListener. Each step starts another
 * activity with a request code, and the flow resumes in the switch in onActivityResult. For that
 * to work, the host Activity or Fragment must forward both onActivityResult and
 * onRequestPermissionsResult to this object. Fields carry state between steps: mOutput holds the
 * caller's target, imgPath holds the camera file or crop destination, outputUri holds the crop or
 * compress result, and the flags deleteOrigFile and isUpdateAlbum steer later steps. Before the
 * camera or album opens, runtime permissions are checked, and on Android 11 and later all-files
 * access is checked as well.
 */
package com.rensafen.bidder.widgets.picker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;
import com.rensafen.bidder.other.utils.AppUtils;
import com.rensafen.bidder.other.utils.FileManager;
import com.rensafen.bidder.other.utils.FileUtils;
import com.rensafen.bidder.other.utils.ImageUtils;
import com.rensafen.bidder.other.utils.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ImagePicker {
    /**
     * Request codes for startActivityForResult, which the switch in onActivityResult dispatches
     * on; they must stay distinct from each other and from the TYPE_* codes, which are also used
     * as request codes when a settings screen is opened.
     */
    private static final int CODE_ORIGINAL_PHOTO_CAMERA = 10001;    //相机
    private static final int CODE_ORIGINAL_PHOTO_ALBUM = 10002;     //相册
    private static final int CODE_CROP_PHOTO = 10003;               //裁剪
    private static final int CODE_COMPRESS_PHOTO = 10005;           //压缩

    /**
     * Codes passed as the first argument of failed(): ERROR for a non-OK activity result or an
     * album result without data, DENIED together with the list of refused permissions, and
     * COMPRESS when ImageUtils reports an error; the list is null except with DENIED.
     */
    public static final int ON_PICTURE_CALLBACK_LISTENER_ERROR = 20001;//文件异常
    public static final int ON_PICTURE_CALLBACK_LISTENER_DENIED = 20002;
    public static final int ON_PICTURE_CALLBACK_LISTENER_COMPRESS = 20003;

    /**
     * The only request code onRequestPermissionsResult reacts to; results that arrive with any
     * other code are ignored.
     */
    private static final int REQUEST_PERMISSION_CODE = 10004;
    /**
     * Permission types, which also serve as request codes for the settings screens, so that
     * returning from settings lands in onActivityResult and retries openCamera or openAlbum.
     */
    private static final int TYPE_CAMERA_PERMISSION_CODE = 30001;
    private static final int TYPE_ALBUM_PERMISSION_CODE = 30002;

    private OnPhotoCallbackListener onPhotoCallbackListener;
    /**
     * Set by requiresPermission just before it requests permissions, so it always holds the
     * listener of the most recent request, which onRequestPermissionsResult then calls.
     */
    private PermissionListener permissionListener;
    private Activity mActivity;
    private Fragment mFragment;
    private Context mContext;
    /**
     * Caller's target file or folder. generateImagePath uses it to name the camera crop output,
     * compress uses it as the output directory, and the settings-return cases use it to reopen the
     * same flow.
     */
    private File mOutput;

    private boolean isCrop = false;         //判断是不是裁剪
    private boolean isCompressor = false;   //判断是否需要压缩

    private int aspectX = 1;
    private int aspectY = 1;

    /**
     * Sent to the crop app as its "return-data" extra.
     */
    private boolean isReturnIntent = false;
    private float cropWidth = 290;
    private float cropHeight = 290;
    /**
     * Meaning depends on the step: the raw camera photo after startCamera, the album crop
     * destination after startAlbum(file), and the crop output path during the crop result;
     * compress deletes whatever file it names on success.
     */
    private String imgPath;
    private Uri outputUri;
    /**
     * Set to true for album crops and in the crop result whenever imgPath was set; compress
     * receives it as isDeleteSrcFile.
     */
    boolean deleteOrigFile = false;
    /**
     * True after a camera capture and false after an album pick; compress only broadcasts a media
     * scan for its result when this is true.
     */
    boolean isUpdateAlbum = false;

    private boolean isActicity;
    /**
     * Static, and written by both constructors; FileProvider.getUriForFile in startCamera needs a
     * provider registered under this authority.
     */
    private static String PROVIDER_FILE_AUTHORITY;

    public ImagePicker(Activity activity) {
        isActicity = true;
        mActivity = activity;
        mContext = activity;
        // Because the value is fixed, every instance writes the same string into the shared
        // static.
        PROVIDER_FILE_AUTHORITY = "com.rensafen.bidder.fileprovider";
    }

    public ImagePicker(Fragment fragment) {
        isActicity = false;
        mFragment = fragment;
        // Fragment.getActivity() returns null if the fragment is not attached, and every later
        // call that needs a context uses mContext, so construct this while the fragment is
        // attached.
        mContext = fragment.getActivity();
        PROVIDER_FILE_AUTHORITY = "com.rensafen.bidder.fileprovider";
    }

    /**
     * 是否裁剪
     */
    public void setCrop(boolean isCrop) {
        this.isCrop = isCrop;
    }

    /**
     * @param cropWidth    裁剪图片的最大宽度
     * @param cropHeight   裁剪图片的最大高度
     * @param aspectX      裁剪图片宽高比例
     * @param aspectY      裁剪图片宽高比例
     * @param isReturnData 返回bitmap
     */
    public void setCrop(float cropWidth, float cropHeight, int aspectX, int aspectY, boolean isReturnData) {
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.isReturnIntent = isReturnData;
    }

    /**
     * 是否压缩
     */
    public void setCompressor(boolean isCompressor) {
        this.isCompressor = isCompressor;
    }

    /**
     * 获取图片文件的Uri(安卓7.0及以上通过MediaStore插入获取)
     *
     * @param file 图片本地地址
     */
    public Uri fileAsUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            return mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return Uri.fromFile(file);
    }

    /**
     * 开始拍照
     * @param outPath 图片地址
     */
    public void openCamera(final File outPath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requiresPermission(TYPE_CAMERA_PERMISSION_CODE, new PermissionListener() {
                @Override
                public void onGranted() {
                    startCamera(outPath);
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    if (onPhotoCallbackListener != null)
                        onPhotoCallbackListener.failed(ON_PICTURE_CALLBACK_LISTENER_DENIED, deniedPermission);
                }
            });
        } else {
            startCamera(outPath);
        }
    }

    /**
     * Records the target in mOutput and derives the path in imgPath, where the camera app writes
     * the full-size photo through EXTRA_OUTPUT. The result comes back as
     * CODE_ORIGINAL_PHOTO_CAMERA, and onActivityResult reads the photo back from imgPath.
     */
    private void startCamera(File file) {
        mOutput = file;
        imgPath = generateImagePath(file);
        File temp = new File(imgPath);

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(mContext, PROVIDER_FILE_AUTHORITY, temp);
        } else {
            imageUri = Uri.fromFile(temp);
        }
        //启动相机应用程序,使用隐式intent来调用摄像头,获取照片
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (isActicity) {
            mActivity.startActivityForResult(intentCamera, CODE_ORIGINAL_PHOTO_CAMERA);
        } else {
            mFragment.startActivityForResult(intentCamera, CODE_ORIGINAL_PHOTO_CAMERA);
        }
    }

    /**
     * 开启相册
     */
    public void openAlbum() {
        // Clearing mOutput makes the TYPE_ALBUM_PERMISSION_CODE case in onActivityResult reopen
        // the album without an output file.
        mOutput = null;
        openAlbum(null);
    }

    /**
     * 开启相册
     * @param file 输出文件
     */
    public void openAlbum(final File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requiresPermission(TYPE_ALBUM_PERMISSION_CODE, new PermissionListener() {
                @Override
                public void onGranted() {
                    startAlbum(file);
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                    if (onPhotoCallbackListener != null)
                        onPhotoCallbackListener.failed(ON_PICTURE_CALLBACK_LISTENER_DENIED, deniedPermission);
                }
            });
        } else {
            startAlbum(file);
        }
    }

    /**
     * When a file is given, imgPath becomes the destination that the album result uses for a crop;
     * the result comes back as CODE_ORIGINAL_PHOTO_ALBUM, and the chosen image's URI is in
     * data.getData().
     */
    private void startAlbum(File file) {
        // With a null file, mOutput keeps its value from the previous pick and imgPath is cleared.
        if (file != null) {
            mOutput = file;
            imgPath = generateImagePath(file);
        } else {
            imgPath = null;
        }
        Intent intentAlbum = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        intentAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (isActicity) {
            mActivity.startActivityForResult(intentAlbum, CODE_ORIGINAL_PHOTO_ALBUM);
        } else {
            mFragment.startActivityForResult(intentAlbum, CODE_ORIGINAL_PHOTO_ALBUM);
        }
    }

    /**
     * 需要定义权限通知器的回调情况下
     *
     * @param permissionType     权限类型
     * @param permissionListener 权限监听
     */
    private void requiresPermission(final int permissionType, PermissionListener permissionListener) {
        // Reads the app's display label from its label resource for the dialog titles; if the
        // package lookup fails, the name is empty.
        String appName;
        try {
            int labelRes = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).applicationInfo.labelRes;
            appName = mContext.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appName = "";
        }

        //请求MANAGE_EXTERNAL_STORAGE权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without all-files access, a dialog offers the system settings page and the method
            // returns without calling either listener method. The permission type becomes that
            // page's request code, so onActivityResult reruns openCamera or openAlbum when the
            // user comes back.
            if (!Environment.isExternalStorageManager()) {
                if (isActicity) {
                    startManageExternalStorageSettings(mActivity, appName, permissionType);
                } else {
                    startManageExternalStorageSettings(mFragment.getActivity(), appName, permissionType);
                }
                return;
            }
        }

        //处理权限
        this.permissionListener = permissionListener;
        String[] strings = null;
        // Camera needs CAMERA plus storage, album only storage; the default leaves strings null,
        // and the only types passed within this class are the two TYPE_* codes.
        switch (permissionType) {
            case TYPE_CAMERA_PERMISSION_CODE:
                strings = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                break;
            case TYPE_ALBUM_PERMISSION_CODE:
                strings = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                break;
            default:
                break;
        }

        List<String> mPermissionList = new ArrayList<>();
        List<String> mDeniedList = new ArrayList<>();
        // First-ask flags live in the default SharedPreferences, one per type rather than per
        // permission. They are read once before the loop, so on the very first camera open, CAMERA
        // and WRITE_EXTERNAL_STORAGE both see true and both get requested.
        boolean isFirstAsk_Camera = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("imagePickerCamera", true);
        boolean isFirstAsk_Album = PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("imagePickerAlbum", true);

        // Each permission not yet granted is sorted into one of two lists. If a rationale should
        // be shown (refused before, but not permanently), it is requested again. If this is the
        // first ask for the type, it is requested and the flag is cleared. Otherwise it counts as
        // permanently refused and goes to mDeniedList. Example: CAMERA refused with "don't ask
        // again" and the camera flag already false gives no rationale and no first ask, so it
        // lands in mDeniedList.
        for (String permission : strings) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                if (isActicity) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {            // 用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                        mPermissionList.add(permission);
                    } else {
                        if (permissionType == TYPE_CAMERA_PERMISSION_CODE) {
                            if (isFirstAsk_Camera) {
                                mPermissionList.add(permission);
                                PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("imagePickerCamera", false).apply();
                            } else {
                                mDeniedList.add(permission);
                            }
                        } else {
                            if (isFirstAsk_Album) {
                                mPermissionList.add(permission);
                                PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("imagePickerAlbum", false).apply();
                            } else {
                                mDeniedList.add(permission);
                            }
                        }
                    }
                } else {    //Fragment
                    // Same sorting as the Activity branch, except that the rationale check goes
                    // through the Fragment so the result reaches the fragment.
                    if (mFragment.shouldShowRequestPermissionRationale(permission)) {            // 用户已经拒绝过一次，再次弹出权限申请对话框需要给用户一个解释
                        mPermissionList.add(permission);
                    } else {
                        if (permissionType == TYPE_CAMERA_PERMISSION_CODE) {
                            if (isFirstAsk_Camera) {
                                mPermissionList.add(permission);
                                PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("imagePickerCamera", false).apply();
                            } else {
                                mDeniedList.add(permission);
                            }
                        } else {
                            if (isFirstAsk_Album) {
                                mPermissionList.add(permission);
                                PreferenceManager.getDefaultSharedPreferences(mContext).edit().putBoolean("imagePickerAlbum", false).apply();
                            } else {
                                mDeniedList.add(permission);
                            }
                        }
                    }
                }
            }
        }

        // Any permanently refused permission leads to the settings dialog and a return, so in that
        // call nothing is requested and the listener is not called. The message covers both
        // permissions when both are listed, otherwise the first entry picks it: a list of
        // [WRITE_EXTERNAL_STORAGE] alone gets the storage-only text.
        if (!mDeniedList.isEmpty()) {
            if (mDeniedList.contains(Manifest.permission.CAMERA) && mDeniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showAppSettingsDialog("“" + appName + "”申请开启您的摄像头与存储权限",
                        "相机：使用于拍摄照片、视频与扫描二维码等功能\n\n存储：使用于相册图片二维码识别、选取照片上传分享等功能", permissionType);
                return;
            } else if (mDeniedList.get(0).equals(Manifest.permission.CAMERA)) {
                showAppSettingsDialog("“" + appName + "”申请开启您的摄像头权限",
                        "可以使用于拍摄照片、视频与扫描二维码等功能", permissionType);
                return;
            } else if (mDeniedList.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showAppSettingsDialog("“" + appName + "”申请开启您的存储权限",
                        "以便为您提供本地相册图片二维码识别、选取照片上传分享等功能", permissionType);
                return;
            }
        }

        // Permissions still requestable go to the system dialog, whose answer arrives in
        // onRequestPermissionsResult under REQUEST_PERMISSION_CODE. If neither list has entries,
        // everything is already granted and onGranted runs synchronously within this call.
        if (!mPermissionList.isEmpty()) {//申请的集合不为空时，表示有需要申请的权限
            if (isActicity) {
                ActivityCompat.requestPermissions(mActivity, mPermissionList.toArray(new String[mPermissionList.size()]), REQUEST_PERMISSION_CODE);
            } else {
                mFragment.requestPermissions(mPermissionList.toArray(new String[mPermissionList.size()]), REQUEST_PERMISSION_CODE);
            }
        } else {//所有权限都已经授权
            this.permissionListener.onGranted();
        }
    }

    /**
     * Here requestCode is the permission type, not REQUEST_PERMISSION_CODE, so returning from the
     * settings page retries the open that was interrupted.
     */
    private void startManageExternalStorageSettings(Activity activity, String appName, int requestCode) {
        String title = "“" + appName + "”申请授权文件存储权限";
        String message = "以便为您提供图片保存、选取照片上传分享等功能";

        // 在弹出的窗口中展示“去开启”、“暂不”
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("去开启", (dialog, which) -> {
            // 前往设置，并等待权限申请结果
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            // The package name comes from whichever host is set; the all-files settings page needs
            // a "package:" data URI for this app.
            intent.setData(Uri.parse("package:" + (mActivity == null ? mFragment.requireActivity().getPackageName() : mActivity.getPackageName())));
            if (isActicity) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                mFragment.startActivityForResult(intent, requestCode);
            }
        });
        // "暂不" only closes the dialog, and no listener method is called, so the flow simply stops.
        builder.setNegativeButton("暂不", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // With touches outside ignored, the dialog can only be closed with one of its two buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        // Buttons are colored after show(), because AlertDialog.getButton returns null until the
        // dialog has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mContext.getResources().getColor(R.color.colorMainBlue));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mContext.getResources().getColor(R.color.colorMainBlue));
    }

    /**
     * Callback for the whole flow. successful receives the final file and its URI. failed receives
     * one of the ON_PICTURE_CALLBACK_LISTENER_* codes. compression is optional to override and
     * fires only when compress runs while isCompressor is false.
     */
    public static abstract class OnPhotoCallbackListener {

        /**
         * 成功回调
         *
         * @param callbackFile 图片
         * @param cUri         图片的uri
         */
        public abstract void successful(File callbackFile, Uri cUri);

        /**
         * 失败回调
         */
        public abstract void failed(int requestCode, List<String> deniedPermission);

        /**
         * 单独将压缩文件返回
         *
         * @param callbackFile 压缩文件
         * @param cUri         压缩文件的uri
         */
        public void compression(File callbackFile, Uri cUri) {
        }
    }

    /**
     * Returns the app cache directory with a trailing separator, or null if getCacheDir() returned
     * null.
     */
    private String getCachePath() {
        String path = null;
        File cacheDir = mContext.getCacheDir();
        if (cacheDir == null) {
            return path;
        }
        path = cacheDir.getAbsolutePath() + File.separator;
        return path;
    }

    /**
     * 获取文件的存储路径
     * 1. 存储 --> /storage/..../
     * 2. 缓存 --> /data/data/com.../
     *
     * @param uri 输出路径和文件名
     */
    private String generateImagePath(File uri) {
        String imgPath = getPhotoPath();
        // 判断外部存储是否挂载且指定了输出路径
        if (FileManager.isExternalStorageMounted() && uri != null) {
            return generateUriImagePath(uri, imgPath);
        } else {
            return generateCacheImagePath(imgPath);
        }
    }

    /**
     * If the target path ends in an image filename (as FileManager.isContainImageFilename
     * decides), the filename is cut off and only its folder is kept. If that folder exists or can
     * be made, the name becomes the timestamp, then the current milliseconds, then ".jpg", so the
     * caller's own filename is not used. A target without a filename gets the directory plus the
     * plain timestamp name.
     */
    private String generateUriImagePath(File uri, String imgPath) {
        String path = uri.getAbsolutePath();
        String filename = null;
        if (FileManager.isContainImageFilename(path)) {
            int i = path.lastIndexOf(File.separator);
            filename = path.substring(i + 1);
            path = path.substring(0, i);
        }

        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(path);
        sBuilder.append(File.separator);

        if (FileUtils.makeDirectory(path) && filename != null) {
            // With a limit of 2 the name splits only at the first dot, so split[0] is the
            // "yyyyMMdd_HHmmss" stamp without ".jpg".
            String[] split = imgPath.split("\\.", 2);
            split[0] = split[0] + System.currentTimeMillis();
            sBuilder.append(split[0]);
            sBuilder.append(".jpg");
        } else {
            sBuilder.append(imgPath);
        }

        return sBuilder.toString();
    }

    /**
     * Puts the timestamped name inside the directory from getCachePath.
     */
    private String generateCacheImagePath(String imgPath) {
        return getCachePath() + File.separator + imgPath;
    }

    /**
     * 创建指定路径的图片文件
     *
     * @return 相应路径的文件
     */
    private File createImageFile() {
        //得到图片名称
        String photoPath = getPhotoPath();
        // 1. 判断是否挂载了 SDCard
        // 2. 判断当前文件夹是否是文件夹(是否存在)，不是文件,创建文件
        if (FileManager.isExternalStorageMounted()) {
            String packgeName = AppUtils.getPackageName(mContext);
            File folder = new File(Environment.getExternalStorageDirectory() + File.separator + packgeName + File.separator + "images");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            return new File(folder, photoPath);
        } else {
            //设置应用程序的缓存目录
            //不能直接将 “xxx.jpg” 使用File引用
            String cacheImgPath = generateCacheImagePath(photoPath);
            //生成最终的图片文件(/data/data/包名/cache)
            return new File(cacheImgPath);
        }
    }

    /**
     * Names have one-second resolution, so two calls within the same second give the same name;
     * generateUriImagePath adds milliseconds for that reason.
     */
    private String getPhotoPath() {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd_HHmmss");
        //通过在前缀与后缀之间加入时间戳获得不重名的文件
        return sdf1.format(Calendar.getInstance().getTime()) + ".jpg";
    }

    /**
     * 权限的回调
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0) {//如果权限申请的记个数大于0
                List<String> mDeniedList = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    String permission = permissions[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {//申请失败
                        mDeniedList.add(permission);
                    }
                }
                if (mDeniedList.isEmpty()) {
                    permissionListener.onGranted();
                } else {//只要有一个没有授权，就回调拒绝的权限
                    permissionListener.onDenied(mDeniedList);
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result from the camera, album or crop, including a cancel, is reported as
        // ON_PICTURE_CALLBACK_LISTENER_ERROR. The settings screens report a cancel, so their
        // request codes always go on to the switch.
        if (resultCode != Activity.RESULT_OK && requestCode != TYPE_CAMERA_PERMISSION_CODE
                && requestCode != TYPE_ALBUM_PERMISSION_CODE) {
            if (onPhotoCallbackListener != null)
                onPhotoCallbackListener.failed(ON_PICTURE_CALLBACK_LISTENER_ERROR, null);
            return;
        }
        switch (requestCode) {
            // Returning from a settings screen reruns the open, which checks the permissions again
            // and either proceeds or asks once more.
            case TYPE_CAMERA_PERMISSION_CODE:
                openCamera(mOutput);
                break;
            case TYPE_ALBUM_PERMISSION_CODE:
                if (mOutput == null) {
                    openAlbum();
                } else {
                    openAlbum(mOutput);
                }
                break;
            case CODE_ORIGINAL_PHOTO_CAMERA:
                // The camera app has written its photo to imgPath, which startCamera set.
                File takePhoto = new File(imgPath);

                // A fresh name derived from mOutput becomes the crop destination, and outputUri
                // points at it before the crop starts, because the crop result step reads it back
                // from outputUri.
                File output = new File(generateImagePath(mOutput));
                outputUri = Uri.fromFile(output);
                Uri uri = FileUtils.getContentUri(mContext, takePhoto);
                isUpdateAlbum = true;
                // Crop takes priority over compression: after a crop, compression happens in the
                // CODE_CROP_PHOTO step. When only compression is on, the raw photo is compressed
                // with isDeleteSrcFile true, and because outputUri was just set, compress deletes
                // the raw photo at imgPath.
                if (isCrop) {
                    cropPhoto(takePhoto, output);
                } else if (isCompressor) {
                    compress(Uri.fromFile(takePhoto), mOutput, true);
                } else {
                    if (onPhotoCallbackListener != null) {
                        onPhotoCallbackListener.successful(takePhoto, uri);
                    }
                    // 插入图库
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(takePhoto));
                    mContext.sendBroadcast(intent);
                }
                break;
            case CODE_ORIGINAL_PHOTO_ALBUM:
                // Resolves the gallery URI to a file path through FileUtils, and clears
                // isUpdateAlbum because a gallery image is already in the media store.
                if (data != null) {
                    Uri uriAlum = data.getData();
                    String path = FileUtils.getFilePath(mContext, uriAlum);
                    File fileAblum = new File(path);
                    isUpdateAlbum = false;
                    if (isCrop) {
                        File file;
                        // The destination chosen in startAlbum is used, or a new file if none was
                        // chosen. imgPath is cleared so that the crop result step has no source
                        // path to delete and leaves the gallery original alone.
                        if (!TextUtils.isEmpty(imgPath)) {
                            file = new File(imgPath);
                            imgPath = null;
                        } else {
                            file = createImageFile();
                        }
                        outputUri = Uri.fromFile(file);
                        deleteOrigFile = true;
                        cropPhoto(fileAblum, file);
                    } else {
                        // Without cropping, the gallery file itself is reported as the result.
                        outputUri = Uri.fromFile(fileAblum);
                        if (onPhotoCallbackListener != null)
                            onPhotoCallbackListener.successful(fileAblum, outputUri);
                    }
                } else if (onPhotoCallbackListener != null) {
                    onPhotoCallbackListener.failed(ON_PICTURE_CALLBACK_LISTENER_ERROR, null);
                }
                break;
            case CODE_CROP_PHOTO:
                // For camera crops, imgPath still names the raw photo, so that photo is deleted
                // once the crop has succeeded. For album crops, imgPath was cleared, so nothing is
                // deleted.
                if (data != null && outputUri != null) {
                    if (!TextUtils.isEmpty(imgPath)) {
                        final File file = new File(imgPath);
                        if (file.exists()) {
                            deleteImageFile(file);
                        }
                        deleteOrigFile = true;
                    }

                    // Compression needs mOutput for its output directory. Before compressing,
                    // imgPath is switched to the crop output, so on success compress deletes that
                    // intermediate file and reports only the compressed one.
                    if (isCompressor && mOutput != null) {
                        imgPath = FileUtils.getFilePath(mContext, outputUri);
                        compress(outputUri, mOutput, deleteOrigFile);
                    } else if (onPhotoCallbackListener != null) {
                        // Without compression, the crop output is reported and a media scan
                        // broadcast makes it visible in the gallery.
                        imgPath = FileUtils.getFilePath(mContext, outputUri);
                        File outFile = new File(imgPath);
                        onPhotoCallbackListener.successful(outFile, outputUri);
                        Intent updateIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        updateIntent.setData(outputUri);
                        mContext.sendBroadcast(updateIntent);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks the file up in MediaStore by its DATA path. If a row exists, deleting through its
     * content URI removes both the row and the file; if not, the file is deleted directly. The
     * cursor is closed in both cases.
     */
    public void deleteImageFile(File file) {
        Cursor cursor = MediaStore.Images.Media.query(mContext.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsolutePath()}, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uri = ContentUris.withAppendedId(contentUri, id);
            mContext.getContentResolver().delete(uri, null, null);
        } else {
            file.delete();
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * The output directory is the folder derived from file by FileUtils.getFilePath, and
     * ImageUtils picks the compressed file's name. In the flows above isCompressor is true, so
     * success deletes the source at imgPath when asked and reports through successful. A direct
     * call with isCompressor false only reports through compression.
     */
    public void compress(Uri photoUri, File file, final boolean isDeleteSrcFile) {
        String outFile = FileUtils.getFilePath(file) + File.separator;
        ImageUtils.compress(mContext, photoUri, outFile, new ImageUtils.OnCompressListener() {
            @Override
            public void onSuccess(File filePhoto) {
                if (isCompressor) {
                    // Deletion needs all three of isDeleteSrcFile, a set outputUri and a non-empty
                    // imgPath. outputUri is then replaced with the compressed file's URI.
                    if (isDeleteSrcFile && outputUri != null) {
                        if (!TextUtils.isEmpty(imgPath)) {
                            final File file = new File(imgPath);
                            if (file.exists()) {
                                deleteImageFile(file);
                            }
                        }
                    }
                    outputUri = Uri.fromFile(filePhoto);
                    if (onPhotoCallbackListener != null) {
                        onPhotoCallbackListener.successful(filePhoto, outputUri);
                        // Only camera flows trigger a media scan of the compressed result.
                        if (isUpdateAlbum) {
                            Intent updateIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            updateIntent.setData(outputUri);
                            mContext.sendBroadcast(updateIntent);
                        }
                    }
                } else {
                    if (onPhotoCallbackListener != null) {
                        onPhotoCallbackListener.compression(filePhoto, Uri.fromFile(filePhoto));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged, and the caller only sees
                // ON_PICTURE_CALLBACK_LISTENER_COMPRESS with a null list.
                LogUtils.v(e.getMessage());
                if (onPhotoCallbackListener != null)
                    onPhotoCallbackListener.failed(ON_PICTURE_CALLBACK_LISTENER_COMPRESS, null);
            }
        });
    }

    private File outputIamge(Context context, Bitmap bitmap) {
        FileOutputStream out = null;
        File file;
        if (mOutput != null) {
            file = new File(generateImagePath(mOutput));
        } else {
            file = createImageFile();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 压缩bitmap
     *
     * @param image       bitmap
     * @param maxFileSize 最大文件大小(KB)
     */
    private static Bitmap compressImage(Bitmap image, int maxFileSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > maxFileSize && options > 0) {
            baos.reset();//重置baos即清空baos
            options -= 10;
            // 这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 根据文件的uri获取bitmap
     *
     * @param fileUri 文件的uri
     * @return 解码得到的bitmap，文件不存在时为null
     */
    private Bitmap uriAsBitmap(Uri fileUri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(fileUri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 裁剪图片
     */
    private void cropPhoto(File imageFile, File outPutImage) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(FileUtils.getContentUri(mContext, imageFile), "image/*");
        //下面这个crop = true 是设置在开启的Intent中设置显示的view可以剪裁
        intent.putExtra("crop", true);
        intent.putExtra("scale", true);
        // aspectX , aspectY 是宽高的比例
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        // outputX , outputY 是剪裁图片的宽高
        intent.putExtra("outputX", cropWidth);
        intent.putExtra("outputY", cropHeight);
        intent.putExtra("return-data", isReturnIntent);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outPutImage));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // 人脸识别
        // 判断是从那种模式开启的
        if (isActicity) {
            mActivity.startActivityForResult(intent, CODE_CROP_PHOTO);
        } else {
            mFragment.startActivityForResult(intent, CODE_CROP_PHOTO);
        }
    }

    /**
     * 显示dialog提示框
     */
    private void showAppSettingsDialog(String title, String message, final int reqeustCode) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSetting(reqeustCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 打开设置界面
     */
    public void startAppSetting(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        if (isActicity) {
            mActivity.startActivityForResult(intent, requestCode);
        } else {
            mFragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Every call site checks for null first, so leaving the listener unset just drops the results.
     */
    public void setOnPhotoCallbackListener(OnPhotoCallbackListener onPhotoCallbackListener) {
        this.onPhotoCallbackListener = onPhotoCallbackListener;
    }

    /**
     * onGranted runs either synchronously inside requiresPermission or later from
     * onRequestPermissionsResult; onDenied runs only from the latter.
     */
    private interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedPermission);
    }
}
