/*
 * Patch executor thread that keeps a volatile flag showing whether run is in progress, so other
 * threads can read it.
 */
package com.bytedance.patch;

import android.content.Context;

import com.c.a.PatchExecutorThread;
import com.c.a.PatchManipulator;
import com.c.a.PatchExecutorCallback;

public class PatchWorker extends PatchExecutorThread {
    private volatile boolean running;

    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void run() {
        this.running = true;
        // The flag is cleared only when super.run() returns normally.
        super.run();
        this.running = false;
    }

    /**
     * Sets the flag from outside run, whether or not the thread is executing.
     */
    public void setRunningState(boolean running) {
        this.running = running;
    }

    public PatchWorker(Context context, PatchManipulator manipulator, PatchExecutorCallback callback) {
        super(context, manipulator, callback);
    }
}
