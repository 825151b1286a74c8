/*
 * Keeps the login flag, the login account and the IM user in private SharedPreferences files, and
 * reads package details such as version, label and icon through PackageManager. A lazily created
 * singleton holds a Context taken from ApplicationProxy, which the login, account and IM methods
 * use; the package methods take the caller's Context instead. The account and the IM password go
 * through AESUtils on the way in and out, and fall back to the raw value when encryption or
 * decryption throws. Typed get and set helpers wrap either a named file opened in MODE_PRIVATE or
 * the default preferences file, and all writes use apply().
 */
package com.rensafen.bidder.other.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.rensafen.bidder.application.ApplicationProxy;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.other.utils.AESUtils;
import com.rensafen.bidder.other.utils.JsonUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Set;

/**
 * 应用管理类
 */
public class AppManager {
    // 单例
    private static AppManager mInstance;

    /**
     * Read once, when the singleton is built, so ApplicationProxy must already hold a context
     * before the first getInstance() call.
     */
    private final Context CONTEXT = ApplicationProxy.getInstance().getContext();

    // 默认共享首选项文件对象名称
    public final String SHARED_PREFS_NAME = "rensafen";
    // 登录状态
    private final String SHARED_PREFS_IS_LOGIN = "isLogin";
    // 登录账号
    private final String SHARED_PREFS_ACCOUNT = "account";

    /**
     * 获取实例
     *
     * @return AppManager
     */
    public static AppManager getInstance() {
        // Created on the first call; later calls return the same instance, so CONTEXT stays the
        // one captured at that first call.
        if (mInstance == null) {
            mInstance = new AppManager();
        }

        return mInstance;
    }

    // 构造方法(不能修改为public)
    private AppManager() {

    }

    /**
     * 获取是否登录
     *
     * @return true/false
     */
    public boolean isLogin() {
        // Reads isLogin from the rensafen file; returns false when the key was never written.
        return getPrefBoolean(CONTEXT, SHARED_PREFS_NAME, SHARED_PREFS_IS_LOGIN, false);
    }

    /**
     * 设置登陆状态
     */
    public void setLogin(boolean login) {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // isLogin() right after this already sees the new value.
        setPrefBoolean(CONTEXT, SHARED_PREFS_NAME, SHARED_PREFS_IS_LOGIN, login);
    }

    /**
     * 存储登录账号
     *
     * @param account 账号
     */
    public void storageAccount(String account) {
        // Null or empty input is ignored, so passing "" does not clear an account saved earlier.
        if (!TextUtils.isEmpty(account)) {
            try {
                // Reassigned only if encrypt returns, so inside the catch below account still
                // holds the original text.
                account = AESUtils.encrypt(account);
                setPrefString(CONTEXT, SHARED_PREFS_NAME, SHARED_PREFS_ACCOUNT, account);
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
                // When encryption throws, the account is saved exactly as passed in, not
                // encrypted.
                setPrefString(CONTEXT, SHARED_PREFS_NAME, SHARED_PREFS_ACCOUNT, account);
            }
        }
    }

    /**
     * 获取登陆账号
     *
     * @return account
     */
    public String getAccount() {
        // The empty default makes a missing key look the same as an empty stored value.
        String account = getPrefString(CONTEXT, SHARED_PREFS_NAME, SHARED_PREFS_ACCOUNT, "");
        if (!TextUtils.isEmpty(account)) {
            try {
                return AESUtils.decrypt(account);
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
                // When decryption throws, the stored string is returned as is; this covers an
                // account that storageAccount saved unencrypted after its own encryption failed.
                return account;
            }
        }

        // Callers get null, not "", when nothing is stored.
        return null;
    }

    /**
     * 获取已安装的软件包列表
     *
     * @return 软件包列表
     */
    public synchronized List<PackageInfo> getInstalledPackages(Context context) {
        // Flag 0 requests no optional PackageInfo fields. Like the other synchronized methods
        // here, it locks the singleton, so these package queries run one at a time.
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getInstalledPackages(0);
    }

    /**
     * 软件包是否已安装
     *
     * @param packageName 软件包名称
     * @return boolean
     */
    public synchronized boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            // Returns before any PackageManager call when the name is null or empty.
            return false;
        }

        boolean isInstalled = false;
        PackageManager packageManager = context.getPackageManager();

        try {
            // getPackageInfo throws NameNotFoundException instead of returning null for an absent
            // package, so the catch leaves isInstalled false.
            isInstalled = (packageManager.getPackageInfo(packageName, 0) != null);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return isInstalled;
    }

    /**
     * 获取当前包名称
     *
     * @return 当前包名称
     */
    public synchronized String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Looks up the package of the given context by its own name, so on success the result
            // equals context.getPackageName().
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            return packageInfo.packageName;
        } catch (Exception e) {
            // Any exception during the lookup is logged and the method returns null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取当前包信息
     *
     * @return 当前包信息
     */
    public synchronized PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Resolves the name through getPackageName first, so one call makes two PackageManager
            // lookups for the same package.
            packageInfo = packageManager.getPackageInfo(getPackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo;
    }

    /**
     * 获取当前包版本号
     *
     * @return 当前包版本号
     */
    public synchronized int getVersionCode(Context context) {
        // -1 is returned when getPackageInfo gives null.
        int versionCode = -1;

        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }

        return versionCode;
    }

    /**
     * 获取当前包版本名称
     *
     * @return 当前包版本名称
     */
    public synchronized String getVersionName(Context context) {
        // Stays null when no package info is found.
        String versionName = null;

        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }

        return versionName;
    }

    /**
     * 获取当前包应用名称
     *
     * @return 当前包应用名称
     */
    public synchronized String getAppName(Context context) {
        String appName = null;

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // The label is loaded from the application's manifest entry through the same
            // PackageManager and turned into a String.
            CharSequence charSequence = applicationInfo.loadLabel(packageManager);
            appName = charSequence.toString();
        }

        return appName;
    }

    /**
     * 获取当前包应用图标
     *
     * @return 当前包应用图标
     */
    public synchronized Drawable getAppIcon(Context context) {
        Drawable appIcon = null;

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // The icon is loaded through the same PackageManager; null is returned when no package
            // info is found.
            appIcon = applicationInfo.loadIcon(packageManager);
        }

        return appIcon;
    }

    /**
     * 存储 IM 用户
     *
     * @param user IM 用户
     */
    public void storageIMUser(IMUserModel user) {
        // 没有用户就不存储
        if (user == null) {
            // A null user writes nothing and leaves any stored user in place.
            return;
        }

        try {
            // Decrypting first finds out whether the password is already ciphertext: if it
            // decrypts to non-empty text, that text is encrypted again. So an already encrypted
            // password is not encrypted twice. If it decrypts to an empty string, the password is
            // left unchanged.
            String password = AESUtils.decrypt(user.getPassword());
            if (!TextUtils.isEmpty(password)) {
                user.setPassword(AESUtils.encrypt(password));
            }
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            try {
                // When decrypt throws, the current password is taken as plain text and encrypted
                // directly.
                user.setPassword(AESUtils.encrypt(user.getPassword()));
            } catch (GeneralSecurityException | IOException e1) {
                // If this encryption also fails, the password is left as it was and is written
                // that way.
                e1.printStackTrace();
            }
        }
        // The JSON written to the rensafen_im file normally carries the encrypted password.
        String json = JsonUtils.toJson(user);
        // 存储IM信息
        setPrefString(CONTEXT, SHARED_PREFS_NAME + "_im", "userInfo", json);

        try {
            // The caller's object is changed in place: after the write its password is decrypted
            // again, so the model passed in ends up holding plain text while the file holds
            // ciphertext.
            user.setPassword(AESUtils.decrypt(user.getPassword()));
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            // If decryption fails here, the caller's model keeps the encrypted password.
            e.printStackTrace();
        }
    }

    /**
     * 删除 IM 用户
     */
    public void removeIMUser() {
        // Removes only userInfo; the conversationTopCancel and isOpen keys in the rensafen_im file
        // stay.
        removePrefKey(CONTEXT, SHARED_PREFS_NAME + "_im", "userInfo");
    }

    /**
     * 获取 IM 用户
     *
     * @return IM 用户信息
     */
    public IMUserModel getIMUser() {
        IMUserModel imUser = null;
        try {
            // Reads from the rensafen_im file, where storageIMUser writes; the empty default
            // signals that no user is stored.
            String json = getPrefString(CONTEXT, SHARED_PREFS_NAME + "_im", "userInfo", "");

            if (TextUtils.isEmpty(json)) {
                // No stored user returns null without parsing.
                return null;
            }

            imUser = JsonUtils.fromJson(json, IMUserModel.class);
            // imUser is already assigned when this runs, so if decryption throws, the parsed user
            // is returned with its stored, still encrypted password.
            imUser.setPassword(AESUtils.decrypt(imUser.getPassword()));

        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        return imUser;
    }

    /**
     * 设置取消置顶指定大小的会话列表
     *
     * @param cancelTopSize 取消置顶数量
     */
    public void setCancelTopSize(int cancelTopSize) {
        // Stored in rensafen_im, so removeIMUser does not clear it.
        setPrefInt(CONTEXT, SHARED_PREFS_NAME + "_im", "conversationTopCancel", cancelTopSize);
    }

    /**
     * 获取取消置顶指定大小的会话列表
     */
    public int getCancelTopSize() {
        // Defaults to 0 when never set.
        return getPrefInt(CONTEXT, SHARED_PREFS_NAME + "_im", "conversationTopCancel", 0);
    }

    public boolean isOpen() {
        // Defaults to false when never set; kept in rensafen_im next to the IM user.
        return getPrefBoolean(CONTEXT, SHARED_PREFS_NAME + "_im", "isOpen", false);
    }

    public void setOpen(boolean isOpen) {
        setPrefBoolean(CONTEXT, SHARED_PREFS_NAME + "_im", "isOpen", isOpen);
    }

    //============================================================================================
    // Boolean
    //============================================================================================

    /**
     * 获取默认共享文件 Boolean 值
     *
     * @param key          键值
     * @param defaultValue 默认值
     */
    public boolean getDefaultPrefBoolean(Context context, String key, boolean defaultValue) {
        // The default file is the one PreferenceManager picks for the context's package, not the
        // rensafen file used above.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * 获取指定共享文件 Boolean 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param defaultValue    默认值
     */
    public boolean getPrefBoolean(Context context, String sharedPrefsName, String key, boolean defaultValue) {
        // MODE_PRIVATE limits the file to this app. getBoolean throws ClassCastException if the
        // key holds a value of another type.
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * 设置默认共享首选项文件 Boolean 值
     *
     * @param key   键值
     * @param value 值
     */
    public void setDefaultPrefBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply() does not report failure; commit() would block and return whether the write
        // succeeded.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 设置指定共享首选项文件 Boolean 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param value           值
     */
    public void setPrefBoolean(Context context, String sharedPrefsName, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // Works like the default-file version but on the named file; the file is created on first
        // write if it does not exist.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    //============================================================================================
    // Float
    //============================================================================================

    /**
     * 获取默认共享首选项文件 Float 值
     *
     * @param key          键值
     * @param defaultValue 默认值
     */
    public float getDefaultPrefFloat(Context context, String key, float defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * 获取指定共享首选项文件 Float 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param defaultValue    默认值
     */
    public float getPrefFloat(Context context, String sharedPrefsName, String key, float defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // A missing key returns defaultValue; a key stored under another type throws
        // ClassCastException.
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * 设置默认共享首选项文件 Float 值
     *
     * @param key   键值
     * @param value 值
     */
    public void setDefaultPrefFloat(Context context, String key, float value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    /**
     * 设置指定共享首选项文件 Float 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param value           值
     */
    public void setPrefFloat(Context context, String sharedPrefsName, String key, float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    //============================================================================================
    // Int
    //============================================================================================

    /**
     * 获取默认共享首选项文件 Int 值
     *
     * @param key          键值
     * @param defaultValue 默认值
     */
    public int getDefaultPrefInt(Context context, String key, int defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Same lookup as the other default-file getters, but for an int; values written with
        // putLong are not readable here.
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * 获取指定共享首选项文件 Int 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param defaultValue    默认值
     */
    public int getPrefInt(Context context, String sharedPrefsName, String key, int defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defaultValue);
    }

    /**
     * 设置默认共享首选项文件 Int 值
     *
     * @param key   键值
     * @param value 值
     */
    public void setDefaultPrefInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * 设置指定共享首选项文件 Int 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param value           值
     */
    public void setPrefInt(Context context, String sharedPrefsName, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // setCancelTopSize writes through here to rensafen_im.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    //============================================================================================
    // Long
    //============================================================================================

    /**
     * 获取默认共享首选项文件 Long 值
     *
     * @param key          键值
     * @param defaultValue 默认值
     */
    public long getDefaultPrefLong(Context context, String key, long defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * 获取指定共享首选项文件 Long 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param defaultValue    默认值
     */
    public long getPrefLong(Context context, String sharedPrefsName, String key, long defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // Used for long values; an int stored under the same key cannot be read back as long.
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * 设置默认共享首选项文件 Long 值
     *
     * @param key   键值
     * @param value 值
     */
    public void setDefaultPrefLong(Context context, String key, long value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * 设置指定共享首选项文件 Long 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param value           值
     */
    public void setPrefLong(Context context, String sharedPrefsName, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong(key, value).apply();
    }

    //============================================================================================
    // String
    //============================================================================================

    /**
     * 获取默认共享首选项文件 String 值
     *
     * @param key          键值
     * @param defaultValue 默认值
     */
    public String getDefaultPrefString(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * 获取指定共享首选项文件 String 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param defaultValue    默认值
     */
    public String getPrefString(Context context, String sharedPrefsName, String key, String defaultValue) {
        // 未指定共享文件名称时读取默认共享文件
        if (TextUtils.isEmpty(sharedPrefsName)) {
            // Only the String getter falls back to the default file for an empty name. Example:
            // getPrefString(ctx, "", "k", "d") reads "k" from the default file and returns "d" if
            // it is absent. Every other named-file helper passes the name straight to
            // getSharedPreferences.
            return getDefaultPrefString(context, key, defaultValue);
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // Can return null only when null is passed as defaultValue and the key is missing.
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * 设置默认共享首选项文件 String 值
     *
     * @param key   键值
     * @param value 值
     */
    public void setDefaultPrefString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 设置指定共享首选项文件 String 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param value           值
     */
    public void setPrefString(Context context, String sharedPrefsName, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // A null value passed to putString removes the key, the same as remove().
        sharedPreferences.edit().putString(key, value).apply();
    }

    //============================================================================================
    // Set<String>
    //============================================================================================

    /**
     * 获取默认共享首选项文件 Set<String> 值
     *
     * @param key          键值
     * @param defaultValue 默认值
     */
    public Set<String> getDefaultPrefSet(Context context, String key, Set<String> defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The returned set must not be modified; copy it before changing it.
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    /**
     * 获取指定共享首选项文件 Set<String> 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param defaultValue    默认值
     */
    public Set<String> getPrefSet(Context context, String sharedPrefsName, String key, Set<String> defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getStringSet(key, defaultValue);
    }

    /**
     * 设置默认共享首选项文件 Set<String> 值
     *
     * @param key   键值
     * @param value 值
     */
    public void setDefaultPrefSet(Context context, String key, Set<String> value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // When updating, pass a new set instance rather than one obtained from getStringSet, or
        // the change may not be saved.
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    /**
     * 设置指定共享首选项文件 Set<String> 值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     * @param value           值
     */
    public void setPrefSet(Context context, String sharedPrefsName, String key, Set<String> value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putStringSet(key, value).apply();
    }

    /**
     * 默认共享首选项文件是否包含指定键值
     *
     * @param key 键值
     */
    public boolean hasDefaultPrefKey(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // True for a key of any stored type, regardless of which getter would read it.
        return sharedPreferences.contains(key);
    }

    /**
     * 指定共享首选项文件是否包含指定键值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     */
    public boolean hasPrefKey(Context context, String sharedPrefsName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    /**
     * 删除指定共享首选项文件指定键值
     *
     * @param sharedPrefsName 共享文件名称
     * @param key             键值
     */
    public void removePrefKey(Context context, String sharedPrefsName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // Removing a key that does not exist has no effect.
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * 删除默认共享首选项文件指定键值
     *
     * @param key 键值
     */
    public void removeDefaultPrefKey(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().remove(key).apply();
    }

    /**
     * 清空指定共享首选项文件
     *
     * @param sharedPreferences 共享首选项文件
     */
    public static void clearPreference(Context context, SharedPreferences sharedPreferences) {
        // Clears every key of the given instance, whichever file it came from; the context
        // argument plays no part, and the clear is written with apply().
        sharedPreferences.edit().clear().apply();
    }

}
