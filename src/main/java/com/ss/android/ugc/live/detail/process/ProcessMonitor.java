/*
 * Looks for running processes whose name is exactly com.ss.android.ugc.live and may end the
 * current process with System.exit(0). onPackageReplaced and onScreenWhite each submit a Callable
 * to TaskManager instead of working inline, and both get process IDs from getProcessList using
 * GlobalContext's context. onPackageReplaced exits this process when a matching process has a
 * larger pid. onScreenWhite first reports the process count to AppMonitor and EventLogger under
 * video_detail_empty, then exits whenever more than one match exists.
 */
package com.ss.android.ugc.live.detail.process;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.bytedance.ies.util.thread.TaskManager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.monitor.EventLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessMonitor {
    public static IMoss changeQuickRedirect;

    public static void onPackageReplaced() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5592, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5592, new Class[0], void.class);
        } else {
            TaskManager.inst().commit(new Callable<Object>() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object call() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5595, new Class[0], Object.class)) {
                        return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5595, new Class[0], Object.class);
                    } else {
                        // getProcessList's own body returns a non-null list on every path, so an
                        // empty result simply skips the check.
                        List<Integer> pids = getProcessList(GlobalContext.getContext());
                        if (pids.size() > 1) {
                            int mypid = android.os.Process.myPid();
                            for (int i = 0; i < pids.size(); i++) {
                                // The list includes this process, whose pid is never larger than
                                // itself. With pids 1200 and 1350, process 1200 exits on seeing
                                // 1350, while process 1350 finds no larger pid and keeps running.
                                if (mypid < pids.get(i)) {
                                    System.exit(0);
                                }
                            }
                        }
                        return null;
                    }
                }
            });
        }
    }

    public static void onScreenWhite() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 5591, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 5591, new Class[0], void.class);
        } else {
            TaskManager.inst().commit(new Callable<Object>() {
                public static IMoss changeQuickRedirect;

                @Override
                public Object call() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5594, new Class[0], Object.class)) {
                        return MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5594, new Class[0], Object.class);
                    } else {
                        List<Integer> pids = getProcessList(GlobalContext.getContext());
                        JSONObject value = new JSONObject();
                        HashMap<String, String> mapValue = new HashMap<>();
                        // If value.put throws, the exception is dropped and mapValue.put is
                        // skipped, and both events are still sent without processNum.
                        try {
                            value.put("processNum", pids.size());
                            mapValue.put("processNum", String.valueOf(pids.size()));
                        } catch (JSONException e) {
                        }
                        // The same event name goes to both loggers: as a JSON object to AppMonitor
                        // and as a string map to EventLogger.
                        AppMonitor.monitorCommonLog("hotsoon_media_sample_log", "video_detail_empty", value);
                        EventLogger.onEventV3("video_detail_empty", mapValue);
                        // The logging calls come before the exit check, so the count is reported
                        // even when this process then exits. Unlike onPackageReplaced, no pid
                        // comparison is made, so every matching process that runs this task exits
                        // when more than one exists.
                        if (pids.size() > 1) {
                            System.exit(0);
                        }
                        return null;
                    }
                }
            });
        }
    }

    @VisibleForTesting
    public static List<Integer> getProcessList(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 5593, new Class[]{Context.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 5593, new Class[]{Context.class}, List.class);
        } else {
            List<Integer> pids = new ArrayList<>();
            // Each missing piece (context, ActivityManager or the running list) returns the empty
            // list rather than null.
            if (context == null) {
                return pids;
            }
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            if (am == null)
                return pids;

            List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
            if (l == null) {
                return pids;
            }

            Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
            ActivityManager.RunningAppProcessInfo info;
            while (i.hasNext()) {
                info = i.next();
                if (info == null) {
                    continue;
                }
                // Only an exact name match counts, so processes whose name adds a suffix to the
                // package name are not included.
                if ("com.ss.android.ugc.live".equals(info.processName)) {
                    pids.add(info.pid);
                }
            }
            return pids;
        }
    }
}
