/*
 * Answers package, process and device-maker questions from the PackageManager, the ActivityManager
 * and Build fields. The process checks share one cached process name: getCurProcessName fills it
 * on its first success, and isMainProcess, isMainProcessRetId and isSubProcess compare it with the
 * package name. The maker checks read only static Build values or a system property, so they need
 * no Context.
 */
package com.ss.android.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

/**
 * Package, process and device-maker checks.
 */
public class ToolUtils {
    /**
     * Set once the running process is found in the ActivityManager list; it stays null, and is
     * looked up again on the next call, while it is not found.
     */
    private static volatile String curProcessName;

    protected ToolUtils() {
    }

    public static boolean isInstalledApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        // getPackageInfo throws NameNotFoundException for a package that isn't installed, so the
        // catch turns that case into false.
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether some installed app handles the intent.
     */
    public static boolean isInstalledApp(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones a
        // plain startActivity could reach.
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static Intent getLaunchIntentForPackage(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets the intent be started from a Context that isn't an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static boolean isApplicationForeground(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            // The first process whose name equals the package decides the answer; a package with
            // no listed process counts as not in the foreground.
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (TextUtils.equals(info.processName, packageName)) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static String getCurProcessName(Context context) {
        // The lookup runs only while nothing is cached, so a name once found is kept for the life
        // of the class.
        if (curProcessName == null && context != null) {
            int pid = Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // Matching on this process's pid, not on a name, finds the name of whichever
                    // process is calling, main or not.
                    if (info.pid == pid) {
                        curProcessName = info.processName;
                        break;
                    }
                }
            }
        }
        return curProcessName;
    }

    /**
     * The main process is the one named after the package; an unknown name counts as main.
     */
    public static boolean isMainProcess(Context context) {
        String name = getCurProcessName(context);
        // An unknown name counts as main, so code gated on the main process still runs when the
        // process list can't be read.
        return name == null || name.equals(context.getPackageName());
    }

    /**
     * The main thread's id in the main process, else -1.
     */
    public static long isMainProcessRetId(Context context) {
        return isMainProcess(context) ? Looper.getMainLooper().getThread().getId() : -1L;
    }

    /**
     * Whether this is the process with the given suffix, such as ":push".
     */
    public static boolean isSubProcess(Context context, String suffix) {
        String name = getCurProcessName(context);
        // Only the exact name matches: with package com.example.app and suffix ":push", just
        // com.example.app:push gives true.
        return name != null && name.equals(context.getPackageName() + suffix);
    }

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isHuaweiDevice() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Whether the ROM is EMUI; a null version reads the system property ro.build.version.emui.
     */
    public static boolean isEmui(String romVersion) {
        String version = romVersion;
        if (version == null) {
            try {
                // SystemProperties is not a public class, so it is reached by reflection; any
                // failure leaves version null and the answer false.
                version = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.build.version.emui");
            } catch (Exception e) {
                version = null;
            }
        }
        // The prefix test ignores letter case, since the version is lowered before it.
        return version != null && version.toLowerCase().startsWith("emotionui");
    }
}
