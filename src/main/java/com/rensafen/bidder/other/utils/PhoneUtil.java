/*
 * Collects device and permission helpers: it derives a device identifier, builds a token from
 * ANDROID_ID and the serial number, checks and requests runtime permissions, places phone calls
 * and hides the soft keyboard. getDeviceId has Activity and Fragment forms that follow the same
 * steps. On newer systems they hash ANDROID_ID and fall back to the matching getUUID; on older
 * ones they read TelephonyManager and may start a READ_PHONE_STATE request. The ANDROID_ID, serial
 * and TelephonyManager helpers read from the application context through ApplicationProxy, while
 * the permission checks use the caller's Activity, Fragment or Context.
 */
package com.rensafen.bidder.other.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.fragment.app.Fragment;

import com.rensafen.bidder.R;
import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.other.common.Constants;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 手机信息工具类
 */
public class PhoneUtil {

    /**
     * Request code given to the system READ_PHONE_STATE request, so the caller's
     * onRequestPermissionsResult receives it when the user answers.
     */
    public static final int REQUST_READ_PHONE_STATE = 0x10;

    /**
     * Request code used when this class calls the caller's onRequestPermissionsResult itself with
     * a denied result, so the callback can tell that path apart from a real system answer.
     */
    public static final int PERMANENT_DENIED_READ_PHONE_STATE= 0xFFFFFFF0;

    /**
     * 获取设备唯一Id
     * @param context Activity上下文
     * @return String
     */
    public static String getDeviceId(Activity context) {

        // Used only on the older-API branch below, and getTelephonyManager may return null.
        TelephonyManager tm = PhoneUtil.getTelephonyManager();

        // Android 9.0/10.0 get device id
        if (Build.VERSION.SDK_INT >= Constants.V_9_0 || BuildCompat.isAtLeastQ()) {
            String androidID = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String id = null;
            // An empty ANDROID_ID, or one equal to the listed value, is treated as unusable and
            // skipped.
            if (!TextUtils.isEmpty(androidID) && !"9774d56d682e549c".equals(androidID)) {
                try {
                    // nameUUIDFromBytes hashes the UTF-8 bytes into a name-based UUID, so the same
                    // ANDROID_ID always gives the same id string.
                    id = UUID.nameUUIDFromBytes(androidID.getBytes("utf8")).toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            // Fallback chain: hashed ANDROID_ID, then the Build-based getUUID, which may itself
            // start a READ_PHONE_STATE request, then a random UUID. A non-empty id is therefore
            // always returned, though the random one differs on each call.
            if (TextUtils.isEmpty(id)) {
                id = getUUID(context);
            }
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            return id;
        } else {
            if (Build.VERSION.SDK_INT >= Constants.V_6_0) {
                int hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
                if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                    // With the permission granted, the TelephonyManager id is used, and ANDROID_ID
                    // is used when that id is null.
                    return tm.getDeviceId() != null ? tm.getDeviceId() : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    // shouldShowRequestPermissionRationale is true when an earlier request was
                    // refused. In that case no dialog is shown and the Activity's callback is
                    // invoked synchronously with PERMANENT_DENIED_READ_PHONE_STATE and
                    // PERMISSION_DENIED; otherwise a system request is started with
                    // REQUST_READ_PHONE_STATE.
                    boolean hasRequested = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_PHONE_STATE);
                    if (hasRequested){
                        context.onRequestPermissionsResult(
                                PERMANENT_DENIED_READ_PHONE_STATE,
                                new String[]{Manifest.permission.READ_PHONE_STATE},
                                new int[]{PackageManager.PERMISSION_DENIED});
                    } else ActivityCompat.requestPermissions(
                            context,
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            REQUST_READ_PHONE_STATE);
                    // The user's answer arrives later, so ANDROID_ID is returned at once whatever
                    // they choose.
                    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
            // Reached only below API 23, where the permission is granted at install.
            return tm.getDeviceId();
        }
    }

    /**
     * 使用 Build 信息与硬件序列号生成 UUID
     * @param context Activity
     * @return String
     */
    private static String getUUID(Activity context) {
        // dev is "35" followed by thirteen digits, each the last digit of a Build field's length:
        // a BOARD of 12 characters adds "2" and a MODEL of 7 adds "7". Its hashCode becomes the
        // UUID's high 64 bits, sign-extended from int, and the serial's hashCode becomes the low
        // bits.
        String dev = "35" +
                Build.BOARD.length()%10 +
                Build.BRAND.length()%10 +
                Build.CPU_ABI.length()%10 +
                Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 +
                Build.HOST.length()%10 +
                Build.ID.length()%10 +
                Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 +
                Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 +
                Build.TYPE.length()%10 +
                Build.USER.length()%10 ;
        String android12Serial;
        try {
            // From Constants.V_8_0 on, the serial comes from Build.getSerial, which needs
            // READ_PHONE_STATE; below that Build.SERIAL is read directly.
            if (Build.VERSION.SDK_INT >= Constants.V_8_0) {
                int hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
                if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                    android12Serial = Build.getSerial();
                } else {
                    // Without the permission the serial stays null while the same request or
                    // direct denied callback as in getDeviceId is triggered; calling hashCode on
                    // it then throws, and the catch takes over.
                    android12Serial = null;
                    boolean hasRequested = ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_PHONE_STATE);
                    if (hasRequested){
                        context.onRequestPermissionsResult(
                                PERMANENT_DENIED_READ_PHONE_STATE,
                                new String[]{Manifest.permission.READ_PHONE_STATE},
                                new int[]{PackageManager.PERMISSION_DENIED});
                    } else ActivityCompat.requestPermissions(
                            context,
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            REQUST_READ_PHONE_STATE);
                }
            } else android12Serial = Build.SERIAL;
            return new UUID(dev.hashCode(), android12Serial.hashCode()).toString();
        } catch (Exception e) {
            // Any exception in the try ends here, and the id is then built from dev and the fixed
            // text "serial", so it depends only on Build field lengths.
            android12Serial = "serial";
        }
        return new UUID(dev.hashCode(), android12Serial.hashCode()).toString();
    }

    /**
     * 使用 Build 信息与硬件序列号生成 UUID
     * @param context Fragment
     * @return String
     */
    private static String getUUID(Fragment context) {
        // Same steps as the Activity form, but checks and requests go through the Fragment, so its
        // own onRequestPermissionsResult sees the result.
        String dev = "35" +
                Build.BOARD.length()%10 +
                Build.BRAND.length()%10 +
                Build.CPU_ABI.length()%10 +
                Build.DEVICE.length()%10 +
                Build.DISPLAY.length()%10 +
                Build.HOST.length()%10 +
                Build.ID.length()%10 +
                Build.MANUFACTURER.length()%10 +
                Build.MODEL.length()%10 +
                Build.PRODUCT.length()%10 +
                Build.TAGS.length()%10 +
                Build.TYPE.length()%10 +
                Build.USER.length()%10 ;
        String android12Serial = "";
        try {
            if (Build.VERSION.SDK_INT >= Constants.V_8_0) {
                int hasPermission = ActivityCompat.checkSelfPermission(context.getContext(), Manifest.permission.READ_PHONE_STATE);
                if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                    android12Serial = Build.getSerial();
                } else {
                    android12Serial = null;
                    boolean hasRequested = context.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                    if (hasRequested){
                        context.onRequestPermissionsResult(
                                PERMANENT_DENIED_READ_PHONE_STATE,
                                new String[]{Manifest.permission.READ_PHONE_STATE},
                                new int[]{PackageManager.PERMISSION_DENIED});
                    } else context.requestPermissions(
                            new String[]{Manifest.permission.READ_PHONE_STATE},REQUST_READ_PHONE_STATE);
                }
            } else android12Serial = Build.SERIAL;
            return new UUID(dev.hashCode(), android12Serial.hashCode()).toString();
        } catch (Exception e) {
            android12Serial = "serial";
        }
        return new UUID(dev.hashCode(), android12Serial.hashCode()).toString();
    }

    /**
     * 获取设备唯一Id
     * @param context Fragment
     * @return String
     */
    public static String getDeviceId(Fragment context) {
        // Mirrors getDeviceId(Activity). The fragment must be attached, because getContext()
        // supplies the content resolver and the permission check.
        TelephonyManager tm = PhoneUtil.getTelephonyManager();

        // Android 9.0/10.0 get device id
        if (Build.VERSION.SDK_INT >= Constants.V_9_0 || BuildCompat.isAtLeastQ()) {

            String androidID = Settings.Secure.getString(context.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            String id = null;
            if (!TextUtils.isEmpty(androidID) && !"9774d56d682e549c".equals(androidID)) {
                try {
                    id = UUID.nameUUIDFromBytes(androidID.getBytes("utf8")).toString();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (TextUtils.isEmpty(id)) {
                id = getUUID(context);
            }

            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            return id;
        } else {
            if (Build.VERSION.SDK_INT >= Constants.V_6_0) {
                int hasPermission = ActivityCompat.checkSelfPermission(context.getContext(), Manifest.permission.READ_PHONE_STATE);
                if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                    return tm.getDeviceId() != null ? tm.getDeviceId() : Settings.Secure.getString(context.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    // The Fragment's own rationale check, request and callback are used, so the
                    // answer reaches this Fragment rather than its Activity.
                    boolean hasRequested = context.shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                    if (hasRequested){
                        context.onRequestPermissionsResult(
                                PERMANENT_DENIED_READ_PHONE_STATE,
                                new String[]{Manifest.permission.READ_PHONE_STATE},
                                new int[]{PackageManager.PERMISSION_DENIED});
                    } else context.requestPermissions(
                            new String[]{Manifest.permission.READ_PHONE_STATE},
                            REQUST_READ_PHONE_STATE);
                    return Settings.Secure.getString(context.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
            return tm.getDeviceId();
        }
    }

    /**
     * 获取对象的TelephonyManager
     *
     * @return TelephonyManager
     */
    private static TelephonyManager getTelephonyManager() {
        // The service comes from the application context, so no Activity is needed, and a null
        // result is passed straight through.
        TelephonyManager telephonyManager = (TelephonyManager) ApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }
        return telephonyManager;
    }

    /**
     * 获取AndroidID
     *
     * @return AndroidID String
     */
    @SuppressLint("HardwareIds")
    private static String getAndroidId() {
        // getToken treats a blank result from this as absent.
        return Settings.Secure.getString(ApplicationProxy.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取硬件序列号
     * @return String
     */
    @SuppressLint("HardwareIds")
    public static String getSerialNumber() {
        // getToken ignores both blank values and the value "unknown".
        return android.os.Build.SERIAL;
    }

    /**
     * 获取Token
     *
     * @return token String
     */
    @NonNull
    public static String getToken() {

        // The token joins the two sources: ANDROID_ID "abc" and serial "XY12" give "abcXY12",
        // either one alone is used as it is, and with neither a random UUID is returned that
        // changes on every call. Each getter is called again at each use rather than stored.
        String token = null;
        //获取AndroidID
        if (StringUtils.isNotBlank(getAndroidId())) {
            token = getAndroidId();
        }

        //获取手机硬件Code
        if (StringUtils.isNotBlank(getSerialNumber()) && !"unknown".equals(getSerialNumber())){
            if (token == null) {
                token = getSerialNumber();
            } else {
                token = token + getSerialNumber();
            }
        }

        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    /**
     * @return 是否是Android M以上
     */
    public static boolean isAndroidM() {
        // Runtime permissions exist from API 23 (M); below it, manifest permissions are granted at
        // install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 包名
     *
     * @param context
     * @return
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 拨打电话的权限检查
     *
     * @param activity
     * @return
     */
    public static boolean checkCallPhonefPermission(Activity activity, int REQUST_PHONE_CALL, String rational) {

        //是否有访问权限
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            // Already granted, so the caller may dial at once.
            return true;
        }
        //请求权限
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(activity, REQUST_PHONE_CALL, Manifest.permission.CALL_PHONE)
                .setRationale(rational)
                .build());
        // The EasyPermissions request carries the given rationale and code. false means any grant
        // comes later through the permission callback, so the caller has to try again after it.
        return false;
    }

    /**
     * 根据包名检查是否安装了某个应用
     *
     * @param context     上下文
     * @param PackageName 包名
     * @return 是否安装
     */
    public static boolean checkInstallAppForPackageName(Context context, String PackageName) {
        // Null or empty names return false, and a NameNotFoundException is swallowed without
        // printing and also yields false.
        if (PackageName == null || "".equals(PackageName))
            return false;
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(PackageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        if (info == null)
            return false;
        return true;
    }
    /**
     * 电话拨打协议
     *
     * @param activity Activity
     * @param phone    需要拨打的电话号码
     */
    public static void call(Activity activity, String phone) {
        String rational = activity.getResources().getString(R.string.permission_phone_prompt);
        // CALL_PHONE is requested with code 1; when the permission is missing, the request starts
        // and nothing is dialed on this call.
        if (PhoneUtil.checkCallPhonefPermission(activity, 1, rational)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Dashes and spaces are both removed; trim() then strips the ends.
            if (phone.contains("-") ) {
                phone = phone.replaceAll("-", "");
            }
            if (phone.contains(" ")) {
                phone = phone.replaceAll(" ","");
            }
            // ACTION_CALL dials directly, which is why CALL_PHONE is checked first; "123-456 7890"
            // becomes tel:1234567890.
            intent.setData(Uri.parse("tel:" + phone.trim()));
            activity.startActivity(intent);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInputKeyboard(Context context, @Nullable View editView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editView == null) {
            return;
        }
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        if (imm.isActive()) {
            // 判断是否显示
            imm.hideSoftInputFromWindow(editView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 获取手机品牌和型号
     *
     * @return
     */
    public static String getDeviceBrandModel() {
        // Brand and model are joined by a single space.
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 相机权限检查
     *
     * @param activity
     * @param code
     * @return
     */
    public static boolean hasCameraPermissions(Activity activity, int code) {
        // Below M no check is made and true is returned. From M on, a missing CAMERA permission
        // starts an EasyPermissions request using the camera rationale string and the caller's
        // code.
        if (isAndroidM()) {
            if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)){ // 请求权限
                EasyPermissions.requestPermissions(activity,ResourcesUtils.getString(R.string.camera_permissions), code, Manifest.permission.CAMERA
                );
                return false;
            }
        }
        // Returns false when a request was issued. The grant result arrives later through
        // the permission callback.
        return true;

    }

    /**
     * 获取精准定位权限
     *
     * @param activity
     * @param code
     * @return
     */
    public static boolean hasAccessFineLocationPermissions(Activity activity, int code) {
        //是否有访问权限
        if (isAndroidM() && !EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //请求权限
            EasyPermissions.requestPermissions(activity,ResourcesUtils.getString(R.string.access_fine_location_permissions), code,
                    Manifest.permission.ACCESS_FINE_LOCATION
            );
            // A request has just been started, and the grant, if any, reaches the caller's
            // callback with code; below M this method returns true without checking.
            return false;
        }
        return true;
    }

    /**
     * 检查是对应的权限
     *
     * @param context
     * @param perms
     * @return
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull @Size(min = 1) String... perms) {
        // Below M everything counts as granted, and this happens before context is checked.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        // Null context may be passed if we have detected Low API (less than M) so getting
        // to this point with a null context should not be possible.
        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }

        // Every listed permission must be granted: the first denied one returns false, and an
        // empty array returns true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }


}
