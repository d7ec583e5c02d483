/*
 * Abstract base for startup tasks at DELAYED priority whose constructor is package-private, so
 * only this package can subclass it; ShareApkTask does.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.app.initialization.Task;
import com.ss.android.ugc.live.app.initialization.AbstractTask;

public abstract class DelayedTask extends AbstractTask {
    public static IMoss changeQuickRedirect;

    DelayedTask() {
    }

    @Override
    public Task.Priority getPriority() {
        return Task.Priority.DELAYED;
    }
}
