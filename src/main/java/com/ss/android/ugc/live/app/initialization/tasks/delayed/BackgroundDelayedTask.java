/*
 * Abstract base for startup tasks that report DELAYED_BACKGROUND priority; subclasses such as
 * LiveMonitorTask supply the name and the execute body.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.app.initialization.Task;
import com.ss.android.ugc.live.app.initialization.AbstractTask;

public abstract class BackgroundDelayedTask extends AbstractTask {
    public static IMoss changeQuickRedirect;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    BackgroundDelayedTask() {
    }

    @Override
    public Task.Priority getPriority() {
        return Task.Priority.DELAYED_BACKGROUND;
    }
}
