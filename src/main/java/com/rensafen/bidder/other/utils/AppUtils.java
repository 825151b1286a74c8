/*
 * Static helpers about this app and other packages, built on PackageManager and ActivityManager.
 * The package lookups return null, -1 or false instead of throwing when a package is missing, and
 * the app-specific getters build on getPackageInfo. compareVersions compares dotted numeric
 * version strings, appRunningBackground checks whether the app is in the foreground, and
 * getLauncherClassName finds its launcher activity.
 */
package com.rensafen.bidder.other.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.rensafen.bidder.other.common.Constants;

import java.util.List;

/**
 * <p>
 * APP相关工具类
 *
 *
 */
public class AppUtils {

    /**
     * Flags 0 requests basic PackageInfo only, without extra data such as activities or
     * permissions.
     */
    public synchronized static List<PackageInfo> getInstalledPackages(Context context) {
        PackageManager manager = context.getPackageManager();
        return manager.getInstalledPackages(0);
    }

    /**
     * Empty or null names give false right away. A missing package shows up as
     * NameNotFoundException and also gives false.
     */
    public synchronized static boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return  false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * Any failure is printed and turned into a null return.
     */
    public synchronized static String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized static PackageInfo getPackageInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // getPackageName can return null, and the resulting lookup failure is caught and
            // returned as null.
            packageInfo = packageManager.getPackageInfo(getPackageName(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo;
    }


    /**
     * -1 means the package info could not be read.
     */
    public synchronized static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.versionCode;
        } else {
            return -1;
        }
    }

    public synchronized static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            return packageInfo.versionName;
        } else {
            return null;
        }
    }

    /**
     * The label comes from the applicationInfo of this app's own package; null if the package info
     * is missing.
     */
    public synchronized static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String name;
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } else {
            name = null;
        }
        return name;
    }

    /**
     * The icon comes from the applicationInfo of this app's own package; null if the package info
     * is missing.
     */
    public synchronized static Drawable getAppIcon(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Drawable drawable;
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo != null) {
            drawable = packageInfo.applicationInfo.loadIcon(packageManager);
        } else {
            drawable = null;
        }
        return drawable;
    }

    /**
     * @param version         对比的版本
     * @param newestVersion   被对比的版本
     * @return 如果version比newestVersion高则返回true，否则返回false
     */
    public static boolean compareVersions(String version, String newestVersion) {

        // Empty strings give false. A null argument passes this check because it is not equal to
        // "", and then split throws a NullPointerException. Each segment must parse as an int, or
        // NumberFormatException is thrown.
        if (!TextUtils.equals(version, "") && !TextUtils.equals(newestVersion, "")) {

            boolean isNewVersion = false;
            String[] vs = version.split("\\.");
            String[] ns = newestVersion.split("\\.");

            // With equal segment counts, the first differing segment decides and full equality
            // gives false. Example: "1.2.3" vs "1.2.0" is true, and "1.2.3" vs "1.3" takes a
            // different branch.
            if (vs.length == ns.length) {

                for (int i = 0; i < vs.length; i++) {

                    if (Integer.parseInt(vs[i]) > Integer.parseInt(ns[i])) {
                        isNewVersion = true;
                        break;
                    } else if (Integer.parseInt(vs[i]) < Integer.parseInt(ns[i])) {
                        isNewVersion = false;
                        break;
                    } else {
                        if (Integer.parseInt(vs[i]) == Integer.parseInt(ns[i])) {
                            isNewVersion = false;
                            continue;
                        }
                    }

                }

            } else if (vs.length > ns.length) {

                // When version has more segments and the shared prefix is equal, it counts as
                // newer only if some extra segment is nonzero. Example: "1.2.1" vs "1.2" is true,
                // and "1.2.0" vs "1.2" is false.
                for (int i = 0; i < ns.length; i++) {

                    if (Integer.parseInt(vs[i]) > Integer.parseInt(ns[i])) {
                        isNewVersion = true;
                        break;
                    } else if (Integer.parseInt(vs[i]) < Integer.parseInt(ns[i])) {
                        isNewVersion = false;
                        break;
                    } else if (Integer.parseInt(vs[i]) == Integer.parseInt(ns[i])) {
                        if (ns.length >= 1) {
                            // The extra segments are checked only after the last shared segment
                            // has matched.
                            if (i == ns.length -1) {
                                for (int n = i + 1; n < vs.length; n++) {
                                    if (Integer.parseInt(vs[n]) != 0) {
                                        return true;
                                    } else {
                                        if (n == vs.length -1) {
                                            return false;
                                        }
                                    }
                                }
                                return true;
                            }
                        }
                    }

                }

            } else {

                // When version has fewer segments, a higher shared segment gives true, a lower one
                // gives false, and an equal shared prefix gives false. Example: "1.2" vs "1.2.5"
                // is false, and "1.3" vs "1.2.5" is true.
                for (int i = 0; i < vs.length; i++) {

                    if (Integer.parseInt(vs[i]) > Integer.parseInt(ns[i])) {
                        isNewVersion = true;
                        break;
                    } else if (Integer.parseInt(vs[i]) < Integer.parseInt(ns[i])) {
                        isNewVersion = false;
                        break;
                    } else if (Integer.parseInt(vs[i]) == Integer.parseInt(ns[i])) {
                        if (vs.length == 1) {
                            return false;
                        } else {
                            if (i == vs.length -1) {
                                return false;
                            }
                        }
                    }

                }
            }
            // The result is the outcome of the first differing segment; all-equal cases in the
            // equal-length branch leave it false.
            return isNewVersion;

        }

        return false;
    }

    /**
     * 判断当前应用程序是否存后台
     */
    public static boolean appRunningBackground(Context context) {
        // The app counts as background unless a check below finds it in the foreground.
        boolean isBackground = true;
        ActivityManager am = (ActivityManager)context.getSystemService(context.ACTIVITY_SERVICE);
        // On the newer path, the app is foreground if any foreground-importance process lists this
        // package in its pkgList.
        if (Constants.ANDROID_VERSION_GT_5_0){
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo i : runningAppProcesses) {
                if (i.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String d : i.pkgList) {
                        if (d.equals(context.getPackageName())) {
                            isBackground = false;
                        }
                    }
                }
            }
        }
        else {
            // On the older path, only the single top task is checked, by comparing its top
            // activity's package with this one.
            List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                ComponentName topActivity = runningTasks.get(0).topActivity;
                if (topActivity.getPackageName().equals(context.getPackageName())) {
                    isBackground = false;
                }
            }
        }
        return isBackground;
    }

    /**
     * 查找Launcher Activity的类名
     */
    public static String getLauncherClassName(Context paramContext) {

        // Without this app's own package info, null is returned.
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            localNameNotFoundException.printStackTrace();
        }
        if (localPackageInfo == null) {
            return null;
        }
        // Matches activities declaring the MAIN action with the LAUNCHER category, limited to this
        // package.
        Intent localIntent = new Intent("android.intent.action.MAIN", null);
        localIntent.addCategory("android.intent.category.LAUNCHER");
        localIntent.setPackage(localPackageInfo.packageName);
        // The first match is used. An empty result list makes next() throw NoSuchElementException
        // before the null check is reached.
        ResolveInfo localResolveInfo = (ResolveInfo)paramContext.getPackageManager().queryIntentActivities(localIntent, 0).iterator().next();
        if (localResolveInfo != null) {
            return localResolveInfo.activityInfo.name;
        }
        return null;
    }
}
