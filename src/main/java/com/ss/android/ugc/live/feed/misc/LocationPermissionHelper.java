/*
 * Static helpers keep one persistent flag, read by isDialogShow and set by updateDialogShow, that
 * records whether the location prompt was ever issued. They also provide a check for fine location
 * permission that picks its checking API from the device SDK level and the app's target SDK.
 */
package com.ss.android.ugc.live.feed.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class LocationPermissionHelper {
    public static IMoss changeQuickRedirect;

    public LocationPermissionHelper() {
    }

    public static boolean isDialogShow(Context context) {
        // Mode 0 is a private preferences file. A missing file or key reads as false, so a fresh
        // install reports that no prompt has been shown.
        return MossProxy.iS(new Object[]{context}, (Object) null, changeQuickRedirect, true, 8682, new Class[]{Context.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{context}, (Object) null, changeQuickRedirect, true, 8682, new Class[]{Context.class}, Boolean.TYPE)).booleanValue() : context.getSharedPreferences("location_permission_dialog_show", 0).getBoolean("location_dialog_show_key", false);
    }

    public static void updateDialogShow(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object) null, changeQuickRedirect, true, 8681, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, (Object) null, changeQuickRedirect, true, 8681, new Class[]{Context.class}, Void.TYPE);
        } else {
            SharedPreferences prefs = context.getSharedPreferences("location_permission_dialog_show", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("location_dialog_show_key", true);
            // The write is applied without waiting for disk, and no code here ever sets the flag
            // back to false.
            SharedPrefsEditorCompat.apply(editor);
        }
    }

    public static boolean hasLocationPermission(Context context) {
        if (MossProxy.iS(new Object[]{context}, (Object) null, changeQuickRedirect, true, 8683, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{context}, (Object) null, changeQuickRedirect, true, 8683, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else {
            // Below API 23 permissions are granted at install time, so the method returns true
            // without any check.
            boolean hasLocationPermission = true;
            if (Build.VERSION.SDK_INT >= 23) {
                int targetSdkVersion = 0;

                try {
                    // If the package lookup fails, targetSdkVersion stays 0 and the
                    // PermissionChecker branch is used.
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    targetSdkVersion = info.applicationInfo.targetSdkVersion;
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                if (targetSdkVersion >= 23) {
                    // An app targeting 23 or higher uses the runtime grant. For an older target
                    // the runtime grant always reads as granted, so PermissionChecker also checks
                    // the app-op state. A result of 0 means granted in both branches.
                    hasLocationPermission = android.support.v4.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                } else {
                    hasLocationPermission = android.support.v4.content.PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                }
            }

            return hasLocationPermission;
        }
    }
}
