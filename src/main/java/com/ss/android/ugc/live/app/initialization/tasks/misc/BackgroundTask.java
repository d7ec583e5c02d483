/*
 * Base class for startup tasks that run at background priority: subclasses implement the work and
 * the task name, and getPriority here reports Task.Priority.BACKGROUND.
 */
package com.ss.android.ugc.live.app.initialization.tasks.misc;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.live.app.initialization.Task;
import com.ss.android.ugc.live.app.initialization.AbstractTask;

public abstract class BackgroundTask extends AbstractTask {
  public static IMoss changeQuickRedirect;

  @Override
  public Task.Priority getPriority(){
    return Task.Priority.BACKGROUND;
  }
}
