/*
 * Crash-reporting startup task: the task runner reads its URGENT priority and its name, then calls
 * execute, which builds a ScheduleTaskManager bound to the app context and to a Handler on the
 * main looper, and runs it.
 */
package com.ss.android.ugc.live.app.initialization.tasks.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.crash.schedule.ScheduleTaskManager;
import com.bytedance.ies.api.ApiHook;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.live.app.initialization.Task;

import dagger.Lazy;

/**
 * Starts crash reporting in every process: the crash SDK polls for the common parameters and, in
 * the main process, the device id until both exist.
 */
public class CrashInitTask extends ReportTask {
    protected final Context context;
    /**
     * These three Lazy dependencies are protected so subclasses can reach them, and each one is
     * built only when its get is called.
     */
    protected final Lazy<AntiSpamService> antiSpam;
    protected final Lazy<ApiHook> apiClient;
    protected final Lazy<IUserCenter> userCenter;

    public CrashInitTask(Context context, Lazy<AntiSpamService> antiSpam, Lazy<ApiHook> apiClient, Lazy<IUserCenter> userCenter) {
        this.context = context;
        this.antiSpam = antiSpam;
        this.apiClient = apiClient;
        this.userCenter = userCenter;
    }

    @Override
    public Task.Priority getPriority() {
        return Task.Priority.URGENT;
    }

    @Override
    public String getTaskName() {
        return "CrashTask";
    }

    @Override
    public void execute() {
        // Each run creates a new Handler on the main looper, so any work the manager posts through
        // it runs on the main thread, whichever thread execute is called from.
        ScheduleTaskManager.create(new Handler(Looper.getMainLooper()), context).execute();
    }
}
