/*
 * Base for startup tasks that run at URGENT priority. AppLogTask and EventSenderTask reach this
 * getPriority through super when no redirect applies, and the package-private constructor keeps
 * subclasses inside this package.
 */
package com.ss.android.ugc.live.app.initialization.tasks.urgent;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.app.initialization.AbstractTask;
import com.ss.android.ugc.live.app.initialization.Task;

public abstract class UrgentTask extends AbstractTask {

    public static IMoss changeQuickRedirect;

    UrgentTask() {
    }

    @Override
    public Task.Priority getPriority() {
        return Task.Priority.URGENT;
    }
}
