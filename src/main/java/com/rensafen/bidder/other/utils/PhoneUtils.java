/*
 * Collects static helpers for device identity, phone calls, the soft keyboard, package lookup and
 * runtime permissions. The identity methods build an id from TelephonyManager, ANDROID_ID and
 * Build fields, trying one source after another. The request methods share one pattern. They check
 * the permission, then either call requestPermissions, which also stores an already-requested flag
 * in the "rensafen" preferences, or show an app-settings dialog through ACAlertDialog once that
 * flag is set and no rationale is due. hasPermissions is the shared check, and each flag written
 * by one request is read back by the next request with the same key.
 */
package com.rensafen.bidder.other.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.common.AppManager;
import com.rensafen.bidder.other.common.Constants;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 用于跟手机操作相关的工具类方法的封装
 */
public class PhoneUtils {

    /**
     * Passed as the request code when a denied result is delivered straight to
     * onRequestPermissionsResult without asking the system, so a callback can tell it apart from
     * REQUST_READ_PHONE_STATE, the code used for a real system request.
     */
    public static final int PERMANENT_DENIED_READ_PHONE_STATE = -16;
    public static final int REQUST_READ_PHONE_STATE = 16;

    /**
     * 获取手机号码
     */
    @SuppressLint("NewApi")
    public static String getPhoneNumber(Context context) {
        // When Constants.ANDROID_VERSION_GT_11_0 holds, READ_PHONE_NUMBERS is checked; otherwise
        // both arguments passed to hasPermissions are READ_PHONE_STATE, which is then simply
        // checked twice.
        String permission;
        if (Constants.ANDROID_VERSION_GT_11_0) {
            permission = Manifest.permission.READ_PHONE_NUMBERS;
        } else {
            permission = Manifest.permission.READ_PHONE_STATE;
        }

        // Both permissions must be granted, or the method returns null without touching
        // TelephonyManager; below M hasPermissions reports every permission as granted, so the
        // number is always read there.
        if (hasPermissions(context, permission, Manifest.permission.READ_PHONE_STATE)) {
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
            return phoneMgr.getLine1Number();
        }
        return null;
    }

    /**
     * From API 28 (or a Q preview) the id comes from ANDROID_ID, then the build/serial UUID, then
     * a random UUID. The random UUID is not stored, so it differs on every call. From M to 27 this
     * may start a permission request and then return ANDROID_ID.
     */
    public static String getDeviceId(Activity activity) {
        // Fetched through the application context before any branch, but only the branches below
        // the P check read from it.
        TelephonyManager phoneMgr = getTelephonyManager();
        //设备id
        if (Build.VERSION.SDK_INT >= Constants.V_9_0 || BuildCompat.isAtLeastQ()) {
            // Taken when the SDK level reaches Constants.V_9_0 or BuildCompat reports a Q build;
            // this branch never reads phoneMgr and never asks for READ_PHONE_STATE itself.
            String androiId = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String deviceId = null;
            // An ANDROID_ID equal to this one fixed value is handled like an empty one, so
            // deviceId stays null and the getUUID step below supplies the id.
            if (!TextUtils.isEmpty(androiId) && !"9774d56d682e549c".equals(androiId)) {
                try {
                    // nameUUIDFromBytes yields a name-based UUID from an MD5 digest, so the same
                    // ANDROID_ID gives the same 36-character dashed id on every call and every
                    // install that sees that ANDROID_ID.
                    UUID uuid = UUID.nameUUIDFromBytes(androiId.getBytes("utf8"));
                    deviceId = uuid.toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(deviceId)) {
                // getUUID returns a UUID string on every path, including its catch block, and on O
                // and later it may start a READ_PHONE_STATE request as a side effect.
                String uuid = getUUID(activity);
                if (!TextUtils.isEmpty(uuid)) {
                    deviceId = uuid;
                }
            }


            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }

            return deviceId;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With the permission granted, TelephonyManager.getDeviceId is called once for the
            // null test and again for the value; ANDROID_ID is the answer only when it returns
            // null.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (phoneMgr.getDeviceId() != null) {
                    return phoneMgr.getDeviceId();
                } else {
                    return Settings.Secure.getString(activity.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            } else {
                // Without the permission, a due rationale makes the activity's own
                // onRequestPermissionsResult run at once with PERMANENT_DENIED_READ_PHONE_STATE
                // and a DENIED result, while otherwise the system prompt is started with
                // REQUST_READ_PHONE_STATE. Either way ANDROID_ID is returned now, because the
                // answer to a real request only arrives later in the callback.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                    activity.onRequestPermissionsResult(PERMANENT_DENIED_READ_PHONE_STATE, new String[]{Manifest.permission.READ_PHONE_STATE}
                            , new int[]{PackageManager.PERMISSION_DENIED});
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUST_READ_PHONE_STATE);
                }
                return Settings.Secure.getString(activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }

        // Reached below M.
        return phoneMgr.getDeviceId();
    }

    /**
     * Builds a UUID whose high half is the hash of cc and whose low half is the hash of the device
     * serial. cc is "35" followed by thirteen digits, each the length of one Build string modulo
     * 10, appended as text rather than summed because the left operand is already a String; a
     * BOARD of "goldfish" (8 characters) adds the digit 8 and a 14-character BRAND adds 4. Each
     * int hash is widened to long by sign extension, so a negative hash fills its upper 32 bits
     * with ones.
     */
    private static String getUUID(Activity activity) {
        String cc = "35" + Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
        String serial = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On O and later the serial needs READ_PHONE_STATE; without it the request or
                // direct denial is issued as in getDeviceId and serial stays null.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                        activity.onRequestPermissionsResult(PERMANENT_DENIED_READ_PHONE_STATE, new String[]{Manifest.permission.READ_PHONE_STATE}
                                , new int[]{PackageManager.PERMISSION_DENIED});
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUST_READ_PHONE_STATE);
                    }
                } else {
                    serial = Build.getSerial();
                }
            } else {
                // Below O the Build.SERIAL field is read directly, with no permission check.
                serial = Build.SERIAL;
            }
            // A null serial makes hashCode throw, and getSerial can throw as well; the catch then
            // returns a UUID whose low half is the fixed constant, so only the cc half differs
            // between devices.
            return new UUID(cc.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // 序列号不可用时使用固定值
            return new UUID(cc.hashCode(), -905839116).toString();
        }
    }
    /**
     * Same computation as the Activity overload, but the permission is checked through
     * fragment.getContext() and the request or direct denial goes through the fragment, so its
     * callback receives the codes.
     */
    private static String getUUID(Fragment fragment) {
        String cc = "35" + Build.BOARD.length() % 10 +
                Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 +
                Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 +
                Build.HOST.length() % 10 +
                Build.ID.length() % 10 +
                Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 +
                Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
        String serial = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    if (fragment.shouldShowRequestPermissionRationale( Manifest.permission.READ_PHONE_STATE)) {
                        fragment.onRequestPermissionsResult(PERMANENT_DENIED_READ_PHONE_STATE, new String[]{Manifest.permission.READ_PHONE_STATE}
                                , new int[]{PackageManager.PERMISSION_DENIED});
                    } else {
                        fragment.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUST_READ_PHONE_STATE);
                    }
                } else {
                    serial = Build.getSerial();
                }
            } else {
                serial = Build.SERIAL;
            }
            return new UUID(cc.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            // 序列号不可用时使用固定值
            return new UUID(cc.hashCode(), -905839116).toString();
        }
    }

    /**
     * Fragment counterpart of getDeviceId(Activity): its first branch tests only the SDK level
     * against Constants.V_9_0, without the Q check, and every ANDROID_ID read goes through
     * fragment.getContext(), so the fragment must be attached when this is called.
     */
    public static String getDeviceId(Fragment fragment) {
        TelephonyManager phoneMgr = getTelephonyManager();
        //设备id
        if (Build.VERSION.SDK_INT >= Constants.V_9_0) {
            String androiId = Settings.Secure.getString(fragment.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String deviceId = null;
            if (!TextUtils.isEmpty(androiId) && !"9774d56d682e549c".equals(androiId)) {
                try {
                    UUID uuid = UUID.nameUUIDFromBytes(androiId.getBytes("utf8"));
                    deviceId = uuid.toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(deviceId)) {
                String uuid = getUUID(fragment);
                if (!TextUtils.isEmpty(uuid)) {
                    deviceId = uuid;
                }
            }


            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }

            return deviceId;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Granted: the TelephonyManager id is used, or ANDROID_ID when that id is null, read
            // through the fragment's context.
            if (ActivityCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (phoneMgr.getDeviceId() != null) {
                    return phoneMgr.getDeviceId();
                } else {
                    return Settings.Secure.getString(fragment.getContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            } else {
                // Not granted: the rationale case calls the fragment's own callback with the
                // denial code, otherwise the fragment starts the system request; ANDROID_ID is
                // returned without waiting for either.
                if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE)) {
                    fragment.onRequestPermissionsResult(PERMANENT_DENIED_READ_PHONE_STATE, new String[]{Manifest.permission.READ_PHONE_STATE}
                            , new int[]{PackageManager.PERMISSION_DENIED});
                } else {
                    fragment.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUST_READ_PHONE_STATE);
                }
                return Settings.Secure.getString(fragment.getContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }

        // Below M the TelephonyManager id is returned with no permission check.
        return phoneMgr.getDeviceId();
    }

    /**
     * Uses the application context from ApplicationProxy, so the result does not depend on whether
     * the calling activity or fragment is still alive; a null from getSystemService is passed on
     * as is.
     */
    private static TelephonyManager getTelephonyManager() {
        TelephonyManager phoneMgr =
                (TelephonyManager) ApplicationProxy.getInstance().getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE);
        if (phoneMgr == null) {
            return null;
        }

        return phoneMgr;
    }

    /**
     * Reads ANDROID_ID through the application context, which lets getToken work without a
     * caller-supplied context.
     */
    private static String getAndroidId() {
        return Settings.Secure.getString(ApplicationProxy.getInstance().getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the Build.SERIAL field as it stands, with no permission check or fallback.
     */
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    /**
     * 优先使用ANDROID_ID作为token，为空时使用本地保存的随机token
     */
    public static String getToken() {
        // ANDROID_ID is preferred and is read again for the return value. The fallback is a
        // 32-character hex UUID without dashes. It is created once and then reused from the
        // "rensafen" prefs.
        String token = "";
        if (TextUtils.isEmpty(getAndroidId())) {
            Context context = ApplicationProxy.getInstance().getContext();
            token = AppManager.getInstance().getPrefString(context, "rensafen", "token", "");
            if (TextUtils.isEmpty(token)) {
                token = UUID.randomUUID().toString().replaceAll("-", "");
                AppManager.getInstance().setPrefString(context, "rensafen", "token", token);
            }

        } else {
            token = getAndroidId();
        }
        return token;
    }

    /**
     * Runtime permissions start at M; hasPermissions and hasCameraPermissions report older
     * versions as granted, and the request methods do nothing there.
     */
    public static boolean isAndroidM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 获得当前应用的包名
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns true only when CALL_PHONE is already granted and otherwise returns false at once.
     * Before returning false it either starts the system request, when a rationale is due or the
     * "permissionCallPhoneAlreadyReq" flag is unset, or it shows a dialog leading to the app's
     * settings page with the given listener, when a request was made before and the system gives
     * no rationale. The answer arrives later through requesCode, so the caller has to act again
     * after it.
     */
    public static boolean checkCallPhonefPermission(@NonNull final Activity activity, int requesCode, DialogInterface.OnClickListener listener) {

        if (hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            return true;
        } else {
            boolean isPermissionAlreadyRequest = isPermissionAlreadyRequest(activity, "permissionCallPhoneAlreadyReq");
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE) ||
                    !isPermissionAlreadyRequest) {
                requestPermissions(activity, requesCode,
                        "permissionCallPhoneAlreadyReq", true,
                        Manifest.permission.CALL_PHONE);
            } else {
                ACAlertDialog.showApplicationDetailsSettings(activity, requesCode, R.string.permission_call_title, R.string.permission_call_message, listener);
            }

            return false;
        }
    }

    /**
     * 判断该应用是否已经安装
     */
    public static boolean checkInstallAppForPackageName(Context context, String packageName) {
        boolean isExists = false;
        // A null or empty name returns false without asking the PackageManager; the flags value 0
        // asks only for basic PackageInfo.
        if (packageName != null && !TextUtils.isEmpty(packageName)) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // 如果有异常，说明没有该包名的
            }
            if (packageInfo != null) {
                isExists = true;
            }
        }
        return isExists;
    }

    public static void call(Activity activity, String phone) {
        // The call is placed with ACTION_CALL only when CALL_PHONE is already granted; otherwise
        // checkCallPhonefPermission starts the request with code 134 and no listener, and nothing
        // is dialled, so the user must try again after granting. phone must not be null.
        if (checkCallPhonefPermission(activity, 134, null)) {
            Intent i = new Intent(Intent.ACTION_CALL);
            // Dashes and spaces are both removed. For example, "010-1234 5678" becomes
            // "01012345678", and trim strips any remaining outer whitespace.
            if (phone.contains("-")) {
                phone = phone.replaceAll("[-]", "");
            }
            if (phone.contains(" ")) {
                phone = phone.replaceAll(" ", "");
            }
            i.setData(Uri.parse("tel:" + phone.trim()));
            activity.startActivity(i);
        }
    }

    /**
     * 关闭软键盘
     *
     * @param view
     */
    public static void hideInputKeyboard(Context context, View view) {
        // A null view is ignored and isActive() gates the call; HIDE_NOT_ALWAYS keeps a keyboard
        // that was opened with SHOW_FORCED on screen.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static String getDeviceBrandModel() {
        // Joined with one space, so BRAND "acme" and MODEL "X1" give "acme X1".
        return Build.BRAND + " " + Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }


    /**
     * Returns true below M without checking. From M on, a missing CAMERA grant calls
     * requestCameraPermission with a null listener and returns false at once, before the user has
     * answered.
     */
    public static boolean hasCameraPermissions(Activity activity, int requestCode) {
        boolean flag = true;

        if (isAndroidM()) {
            flag = hasPermissions(activity, Manifest.permission.CAMERA);
            if (!flag) {
                requestCameraPermission(activity, requestCode, null);
            }
        }

        return flag;
    }

    /**
     * Accepts an Activity or a Fragment, and any other type fails the cast. It returns false only
     * when the "permissionLoctionAlreadyReq" flag is already set and no rationale is due, the
     * state after a refused request that the system will not show again. In every other case it
     * sets the flag and returns true, so the first call on a fresh install returns true.
     * requestLocationPermission writes the same key.
     */
    public static boolean shouldShowRequestPermissionAccessFineLocationRationale(Object obj) {
        boolean isPermissionAlreadyRequest ;
        if (obj instanceof  Activity){
            Activity activity = (Activity)obj;
            //读取已经请求权限标识
            isPermissionAlreadyRequest = AppManager.getInstance().getPrefBoolean(activity,
                    "rensafen", "permissionLoctionAlreadyReq", false);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) && isPermissionAlreadyRequest) {
                return false;
            } else {
                //设置权限申请标识
                AppManager.getInstance().setPrefBoolean(activity,
                        "rensafen", "permissionLoctionAlreadyReq", true);
                return true;
            }
        }else{
            Fragment fragment = (Fragment)obj;
            Context context = fragment.getContext();
            //读取已经请求权限标识
            isPermissionAlreadyRequest = AppManager.getInstance().getPrefBoolean(context,
                    "rensafen", "permissionLoctionAlreadyReq", false);
            if (!fragment.shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION) && isPermissionAlreadyRequest) {
                return false;
            } else {
                //设置权限申请标识
                AppManager.getInstance().setPrefBoolean(context,
                        "rensafen", "permissionLoctionAlreadyReq", true);
                return true;
            }
            
        }
    }


    /**
     * 请求写外部存储的权限，Android 11以上请求所有文件访问权限
     */
    public static void requestWritePermission(Activity activity, int requestCode, DialogInterface.OnClickListener listener ) {
        // On versions where Constants.ANDROID_VERSION_GT_11_0 holds and all-files access is
        // missing, a dialog is shown. Its positive button opens the all-files-access settings
        // screen, whose result comes back through onActivityResult with requestCode, and its
        // negative button gets listener. Otherwise, from M on, a missing WRITE_EXTERNAL_STORAGE
        // grant follows the shared request-or-settings pattern under "permissionWriteAlreadyReq".
        if (Constants.ANDROID_VERSION_GT_11_0 && !Environment.isExternalStorageManager()){

            String title = ResourcesUtils.getString(R.string.permission_storage_manager_title);
            String message = ResourcesUtils.getString(R.string.permission_storage_manager_message);
            ACAlertDialog dialog = new ACAlertDialog(activity);

            String neg_button = ResourcesUtils.getString(R.string.permission_not_yet);
            String pos_button = ResourcesUtils.getString(R.string.permission_open);
            dialog.showAlertWithCancel(title, message, pos_button, (dialogInterface, i) -> {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI opens the settings screen for this app only, rather than the
                // list of all apps.
                intent.setData(Uri.parse("package:"+activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            }, neg_button, listener);
        } else if(isAndroidM() && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            boolean permissionAlreadyReq = isPermissionAlreadyRequest(activity, "permissionWriteAlreadyReq");
            // A due rationale or an unset flag means the system prompt can still appear; after a
            // previous request with no rationale due, only the settings page can grant it.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !permissionAlreadyReq) {
                requestPermissions(activity, requestCode,
                        "permissionWriteAlreadyReq", true,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                ACAlertDialog.showApplicationDetailsSettings(activity, requestCode, R.string.permission_write_title, R.string.permission_write_message, listener);
            }
        }
    }


    /**
     * 请求定位权限
     *
     * @param activity
     */
    public static void requestLocationPermission(Activity activity, int requestCode, DialogInterface.OnClickListener listener) {
        // Does nothing below M or when ACCESS_FINE_LOCATION is already granted. Its flag key is
        // shared with shouldShowRequestPermissionAccessFineLocationRationale, so a call to either
        // method marks the first request as done for the other.
        if(isAndroidM() && ContextCompat.checkSelfPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED){
            boolean permissionAlreadyReq = isPermissionAlreadyRequest(activity, "permissionLoctionAlreadyReq");
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                    !permissionAlreadyReq) {
                requestPermissions(activity, requestCode,
                        "permissionLoctionAlreadyReq", true,
                        Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                ACAlertDialog.showApplicationDetailsSettings(activity, requestCode, R.string.permission_location_title, R.string.permission_location_message, listener);
            }
        }
    }

    public static void requestRecordAudioPermission(Activity activity, int requestCode, DialogInterface.OnClickListener listener) {
        // Same pattern for RECORD_AUDIO with its own flag key; nothing is returned, so the caller
        // learns the outcome only through requestCode in its permission callback.
        if(isAndroidM() && ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED){
            boolean permissionAlreadyReq = isPermissionAlreadyRequest(activity, "permissionRecordAudioAlreadyReq");
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO) ||
                    !permissionAlreadyReq) {
                requestPermissions(activity, requestCode,
                        "permissionRecordAudioAlreadyReq", true,
                        Manifest.permission.RECORD_AUDIO);
            } else {
                ACAlertDialog.showApplicationDetailsSettings(activity, requestCode, R.string.permission_record_audio_title, R.string.permission_record_audio_message, listener);
            }
        }
    }

    public static void requestCameraPermission(Activity activity, int requestCode, DialogInterface.OnClickListener listener) {
        // Same pattern for CAMERA; hasCameraPermissions calls it with a null listener, which is
        // passed on to the settings dialog.
        if(isAndroidM() && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED){
            boolean permissionAlreadyReq = isPermissionAlreadyRequest(activity, "permissionCameraAlreadyReq");
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA) ||
                    !permissionAlreadyReq) {
                requestPermissions(activity, requestCode,
                        "permissionCameraAlreadyReq", true,
                        Manifest.permission.CAMERA);
            } else {
                ACAlertDialog.showApplicationDetailsSettings(activity, requestCode, R.string.permission_camera_title, R.string.permission_camera_message, listener);
            }
        }
    }
    /**
     * 请求权限对话框，并保存已请求标识
     */
    private static void requestPermissions(@NonNull Activity activity, int requestCode, String key, boolean requestStatus, String... permissions) {
        // The flag is written as soon as the request is handed to the system, not when the user
        // answers, so it records that a prompt was attempted; every call site in this class passes
        // true.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        AppManager.getInstance().setPrefBoolean(activity, "rensafen", key, requestStatus);
    }

    private static void requestPermissions(@NonNull Fragment fragment, int requestCode, String key, boolean requestStatus, String... permissions) {
        // Fragment form of the same step; the result arrives in the fragment's callback, and the
        // flag is stored through fragment.getContext().
        fragment.requestPermissions(permissions, requestCode);
        AppManager.getInstance().setPrefBoolean(fragment.getContext(), "rensafen", key, requestStatus);
    }

    /**
     * 获取定位权限
     *
     * @return 是否已经获得了定位
     */
    public static boolean hasLocationPermissions(Context context) {
        // Only the fine location permission is checked, so a grant of coarse location alone
        // returns false.
        return hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 查看是否有指定权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below M the loop is skipped and true is returned; an empty list also returns true. The
        // loop stops at the first missing grant, so asking for CAMERA and WRITE_EXTERNAL_STORAGE
        // with only CAMERA granted returns false on the second. When
        // Constants.ANDROID_VERSION_GT_11_0 holds, WRITE_EXTERNAL_STORAGE needs both all-files
        // access and the runtime grant.
        if (PhoneUtils.isAndroidM()) {
            for (String permission : permissions) {
                if (permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Constants.ANDROID_VERSION_GT_11_0){
                    if (!Environment.isExternalStorageManager() || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }  else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 检查是否已经请求过某些权限
     *
     * @param key 权限key值
     */
    private static boolean isPermissionAlreadyRequest(Context context, String key) {
        // Flags live in the "rensafen" prefs and default to false, which means never requested.
        return AppManager.getInstance().getPrefBoolean(context, "rensafen", key, false);
    }
}
