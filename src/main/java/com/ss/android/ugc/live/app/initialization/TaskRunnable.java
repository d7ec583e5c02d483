/*
 * Adapter that lets AbstractTask.run give its body to Thermometer.measureFunction as a plain
 * Runnable, reaching the package-private executeTask.
 */
package com.ss.android.ugc.live.app.initialization;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

/**
 * Runs the wrapped task's execution and its post-execution hook.
 */
public final class TaskRunnable implements Runnable {

    public static IMoss changeQuickRedirect;

    /**
     * Never replaced; each AbstractTask.run on the main thread builds a new wrapper.
     */
    private final AbstractTask task;

    TaskRunnable(AbstractTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3881, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3881, new Class[0], void.class);
            return;
        }
        task.executeTask();
    }

}
