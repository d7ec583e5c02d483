/*
 * Background startup task that initializes AppMonitor with the constructor's context and then
 * keeps watching activity lifecycle events. execute calls AppMonitor.init first, then subscribes
 * an ActivityStatusConsumer to the ActivityMonitor's status stream. Each event routes back into
 * onActivityStatusChanged, which calls AppMonitor.tryInit on resumes. The context and the lazy
 * monitor provider are shared by both paths.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.activity.ActivityEvent;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.live.app.initialization.Task;

import dagger.Lazy;

public class LiveMonitorTask extends BackgroundDelayedTask {
    public static IMoss changeQuickRedirect;
    private Context context;
    private Lazy<ActivityMonitor> activityStatusProvider;

    @Override
    public String getTaskName() {
        return "LiveMonitorTask";
    }

    @Override
    public void execute() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3990, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3990, new Class[0], Void.TYPE);
            return;
        }
        AppMonitor.init(this.context);
        // The ActivityMonitor is resolved from the Lazy only here. The consumer keeps a reference
        // to this task, so events keep arriving after execute returns.
        this.activityStatusProvider.get().activityStatus().subscribe(new ActivityStatusConsumer(this));
    }

    @Override
    public Task.Priority getPriority() {
        // Unless MossProxy.iS diverts the call, the result is the inherited DELAYED_BACKGROUND.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3991, new Class[0], Task.Priority.class) ? (Task.Priority) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3991, new Class[0], Task.Priority.class) : super.getPriority();
    }

    final void onActivityStatusChanged(ActivityEvent activityEvent) {
        if (MossProxy.iS(new Object[]{activityEvent}, this, changeQuickRedirect, false, 3992, new Class[]{ActivityEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activityEvent}, this, changeQuickRedirect, false, 3992, new Class[]{ActivityEvent.class}, Void.TYPE);
        } else if (activityEvent.isResume()) {
            AppMonitor.tryInit(this.context);
        }
    }

    public LiveMonitorTask(Context context, Lazy<ActivityMonitor> activityMonitor) {
        this.context = context;
        this.activityStatusProvider = activityMonitor;
    }
}
