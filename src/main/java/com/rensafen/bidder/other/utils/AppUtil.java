/*
 * Reads facts about installed packages and about this app from the PackageManager, and compares
 * dotted version strings. The version, name and icon getters all go through getPackageInfo, which
 * looks up the name returned by getPackageName, so one failed lookup makes each of them return its
 * fallback (-1 or null). Every method except compareVersions is static synchronized, so those
 * calls share the class lock and run one at a time.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.List;

/**
 * AppUtils
 *
 */
public class AppUtil {

    /**
     * 获取已安装应用的 PackageInfo 列表
     *
     * @param context 上下文
     * @return PackageInfo列表
     */

    public synchronized static List<PackageInfo> getInstalledPackages(Context context) {
        // Flag 0 asks for no optional PackageInfo fields, so entries carry basic data such as
        // package name and version but no activities or permissions.
        return context.getPackageManager().getInstalledPackages(0);
    }

    /**
     * 判断应用是否已安装。
     *
     * @param context         上下文
     * @param packageFullName 包名
     * @return 是否已安装
     */
    public synchronized static boolean isInstalled(Context context, String packageFullName) {
        // Null or empty names return false before any lookup is made.
        if (TextUtils.isEmpty(packageFullName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageFullName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 返回当前程序的包名
     *
     * @param context 上下文
     * @return 包名
     */
    public synchronized static String getPackageName(Context context) {
        try {
            // The name is read back through a PackageInfo lookup of context.getPackageName(); any
            // exception on the way is printed and yields null.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 返回当前程序的包信息。
     *
     * @param context 上下文
     * @return 包信息
     */
    public synchronized static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // A NameNotFoundException is printed and leaves the result null, which the getters
            // below turn into their own fallbacks.
            packageInfo = packageManager.getPackageInfo(getPackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 返回当前程序的版本代码
     *
     * @param context 上下文
     * @return 版本代码
     */
    public synchronized static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.versionCode;
        }
        // -1 signals that no package info was available.
        return -1;
    }

    /**
     * 返回当前程序的版本名
     *
     * @param context 上下文
     * @return 版本名
     */
    public synchronized static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.versionName;
        }
        return null;
    }

    /**
     * 返回当前程序名
     *
     * @param context 上下文
     * @return 程序名
     */
    public synchronized static String getAppName(Context context) {

        PackageManager packageManager = context.getPackageManager();

        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            // The label is resolved through the PackageManager and converted to a String.
            return packageInfo.applicationInfo.loadLabel(packageManager).toString();
        }
        return null;
    }

    /**
     * 返回当前程序的图标
     *
     * @param context 上下文
     * @return 图标
     */
    public synchronized static Drawable getAppIcon(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.applicationInfo.loadIcon(packageManager);
        }
        return null;
    }

    /**
     * 比较两个版本号
     * 例如:
     * compareVersions("1.5.0", "1.1.5") = true;
     * compareVersions("1.0.0", "1.0") = false;
     * compareVersions("1.0.0", "1.0.1") = false;
     *
     * @param versionA 第一个版本号
     * @param versionB 第二个版本号
     * @return 如果第一个版本号更大则为true，否则为false
     */
    public static boolean compareVersions(String versionA, String versionB) {
        boolean flag = false;
        // Only empty strings are screened, and either one being empty gives false. Segments are
        // split on literal dots and parsed with Integer.parseInt, so a non-numeric segment such as
        // "0-beta" throws NumberFormatException.
        if (!TextUtils.equals(versionA, "") && !TextUtils.equals(versionB, "")) {
            String[] versionsA = versionA.split("\\.");
            String[] versionsB = versionB.split("\\.");
            // Equal length: segments are compared left to right and the first difference decides.
            // "1.5.0" vs "1.1.5" stops at index 1 with 5 > 1 and returns true, and fully equal
            // versions leave flag false.
            if (versionsA.length == versionsB.length) {
                for (int i = 0; i < versionsA.length; i++) {
                    if (Integer.parseInt(versionsA[i]) > Integer.parseInt(versionsB[i])) {
                        flag = true;
                        break;
                    } else if (Integer.parseInt(versionsA[i]) < Integer.parseInt(versionsB[i])) {
                        break;
                    }
                    if (Integer.parseInt(versionsA[i]) == Integer.parseInt(versionsB[i])) {
                    }
                }
            } else if (versionsA.length > versionsB.length) {
                // A is longer. The shared prefix is compared first. If it ties, A wins only when
                // one of its extra segments is non-zero: "1.0.1" vs "1.0" gives true, and
                // "1.0.0" vs "1.0" gives false.
                for (int i = 0; i < versionsB.length; i++) {

                    if (Integer.parseInt(versionsA[i]) > Integer.parseInt(versionsB[i])) {
                        flag = true;
                        break;
                    } else if (Integer.parseInt(versionsA[i]) < Integer.parseInt(versionsB[i])) {
                        break;
                    }
                    if (Integer.parseInt(versionsA[i]) == Integer.parseInt(versionsB[i])) {
                        if (versionsB.length >= 1) {
                            if (i == versionsB.length - 1) {//判断是否最后一位和前面的数字都相等，不是最后一位时不需要处理，因为前面已经处理过这一位相等的情况
                                for (int a = i + 1; a < versionsA.length; a++) {
                                    if (Integer.parseInt(versionsA[a]) != 0) {//判断大的版本号剩下的是否都为0，1 = 1.0.0，
                                        flag = true;
                                        break;
                                    }
                                    if (a == versionsA.length - 1) {//判断最后一位并且都相等
                                        flag = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // B is longer, so only A's segments are walked. A larger A segment gives true and
                // a smaller one false, and a tie through the end of A gives false whatever B's
                // extra segments hold: "1.1" vs "1.0.5" is true, while "1.0" vs "1.0.0" and "1.0"
                // vs "1.0.1" are both false.
                for (int i = 0; i < versionsA.length; i++) {

                    if (Integer.parseInt(versionsA[i]) > Integer.parseInt(versionsB[i])) {
                        flag = true;
                        break;
                    } else if (Integer.parseInt(versionsA[i]) < Integer.parseInt(versionsB[i])) {
                        break;
                    }

                    if (Integer.parseInt(versionsA[i]) == Integer.parseInt(versionsB[i])) {
                        // With a single-segment A the loop simply ends, and flag is still false,
                        // so the outcome matches the explicit branch.
                        if (versionsA.length != 1) {//长度为1时，解决1.0和1兼容问题
                            if (i == versionsA.length - 1) {//判断是否最后一位和前面的数字都相等，不是最后一位时不需要处理，因为前面已经处理过这一位相等的情况
                                flag = false;
                                break;
                            }
                        }

                    }
                }
            }
        }
        // false covers empty input, equal versions and every case where B is larger.
        return flag;
    }

}
