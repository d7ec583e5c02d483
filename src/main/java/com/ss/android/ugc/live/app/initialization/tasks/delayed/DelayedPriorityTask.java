/*
 * Abstract base for startup tasks at DELAYED priority with an implicit public constructor;
 * AuthTokenTask extends it.
 */
package com.ss.android.ugc.live.app.initialization.tasks.delayed;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.app.initialization.Task;
import com.ss.android.ugc.live.app.initialization.AbstractTask;

public abstract class DelayedPriorityTask extends AbstractTask {
    public static IMoss changeQuickRedirect;

    @Override
    public Task.Priority getPriority() {
        return Task.Priority.DELAYED;
    }
}
