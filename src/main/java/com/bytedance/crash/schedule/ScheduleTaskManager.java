/*
 * Builds the polling tasks for the current process and starts them with execute(), which posts
 * each task and swallows a throw from one post so the rest still start.
 */
package com.bytedance.crash.schedule;

import android.content.Context;
import android.os.Handler;

import com.bytedance.crash.util.LogUtil;
import com.bytedance.crash.util.ProcessUtil;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {
    private List<DelayedTask> tasks = new ArrayList<>(3);

    public void execute() {
        LogUtil.i("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (DelayedTask task : tasks) {
            try {
                task.post();
            } catch (Throwable e) {
                // ignored
            }
        }
    }

    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }

    private ScheduleTaskManager(Handler handler, Context context) {
        // The device-id task exists only in the main process, while the common-params task is
        // added in every process; both start immediately and retry every 15000 ms.
        if (ProcessUtil.isMainProcess(context)) {
            tasks.add(new DeviceIdTask(handler, 0, 15000));
        }

        tasks.add(new CommonParamsTask(handler, 0, 15000, context));
    }
}
