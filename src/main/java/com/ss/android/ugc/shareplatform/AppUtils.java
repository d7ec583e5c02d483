/*
 * Static helpers that ask Android's PackageManager about other installed apps. They use the app
 * context from DependencyHolder unless a Context is passed in. Each lookup catches
 * NameNotFoundException and falls back to null, false or -1 instead of throwing.
 * shouldShowSharePlatform combines hasInstalled and getVersionCode to decide whether a configured
 * share target may appear.
 */
package com.ss.android.ugc.shareplatform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.ugc.core.di.DependencyHolder;

public class AppUtils {
    public static Drawable getAppIcon(String packageName) {
        Context context = DependencyHolder.depends().context();
        Drawable appIcon = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            appIcon = packageInfo.applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appIcon;
    }

    public static boolean hasInstalled(String packageName) {
        PackageManager pm = DependencyHolder.depends().context().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return packageInfo != null;
    }

    public static boolean shouldShowSharePlatform(SharePlatformConfig config) {
        // A minimum of 0 or less means any installed version passes. Otherwise the installed
        // versionCode must reach the minimum: with a minimum of 200, an installed 150 gives false.
        // The && short-circuits, so the version is never read for a missing app.
        return hasInstalled(config.getPackageName()) && (config.getMinVersionCode() <= 0 || getVersionCode(config.getPackageName(), DependencyHolder.depends().context()) >= config.getMinVersionCode());
    }

    public static int getVersionCode(String packageName, Context context) {
        // Stays -1 for a missing package, which fails any positive minimum in
        // shouldShowSharePlatform.
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public static String getAppName(String packageName, Context context) {
        // Stays null when the package is missing, which SharePlatformConfig.getDisplayName treats
        // as not yet cached.
        String name = null;
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
            name = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
        }
        return name;
    }
}
