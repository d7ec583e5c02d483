/*
 * Urgent startup task that turns on launch logging by registering LaunchLogEventListener with
 * LaunchLogManager and then enabling it. Each event the listener receives comes back to
 * reportLaunchLog, which copies the type into a launch_method field and sends the map to
 * EventLogger as a launch_log event.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.launchlog.LaunchLogManager;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.live.app.initialization.Task;

import java.util.Map;

public class AppLogTask extends UrgentTask {

    public static IMoss changeQuickRedirect;

    @Override
    public String getTaskName() {
        return "AppLogTask";
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4039, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4039, new Class[0], Void.TYPE);
            return;
        }
        LaunchLogManager.inst(GlobalContext.getContext()).setLaunchLogConfig(LaunchLogEventListener.INSTANCE);
        LaunchLogManager.inst(GlobalContext.getContext()).setEnable(true);
    }

    @Override
    public Task.Priority getPriority() {
        // A redirect for id 4040 can supply a different priority. Otherwise the result is URGENT
        // from UrgentTask.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4040, new Class[0], Task.Priority.class) ? (Task.Priority) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4040, new Class[0], Task.Priority.class) : super.getPriority();
    }

    // Copies the launch type into "launch_method" before reporting the event
    static final void reportLaunchLog(Map data) {
        if (MossProxy.iS(new Object[]{data}, null, changeQuickRedirect, true, 4041, new Class[]{Map.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, null, changeQuickRedirect, true, 4041, new Class[]{Map.class},
                    Void.TYPE);
        } else {
            // The caller's map is changed in place. For example, {type=A} is sent as {type=A,
            // launch_method=A}, while a map without a type key is sent unchanged.
            if (data.containsKey("type")) {
                data.put("launch_method", data.get("type"));
            }
            EventLogger.onEventV3("launch_log", data);
        }
    }
}
