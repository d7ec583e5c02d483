// Stand-in for the maker's monitor SDK process helper: "main", or the part after ':' in the process name.
package com.bytedance.framwork.core.sdkmonitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ProcessUtils {
    public static String getShortProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid && info.processName != null) {
                    int colon = info.processName.indexOf(':');
                    return colon >= 0 ? info.processName.substring(colon + 1) : "main";
                }
            }
        }
        return "main";
    }
}
