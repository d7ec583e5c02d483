/*
 * Base for tasks that run on an Android Handler: post() schedules the first run after mDelay, and
 * subclasses call postDelayed from run() to schedule retries, with a non-positive delay meaning an
 * immediate post in both cases.
 */
package com.bytedance.crash.schedule;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {

    public final long mDelay;
    public final long mInterval;
    private Handler handler;

    public Handler getHandler() {
        return handler;
    }

    void post() {
        if (mDelay > 0) {
            handler.postDelayed(this, mDelay);
        } else {
            handler.post(this);
        }
    }

    void postDelayed(long interval) {
        if (interval > 0) {
            handler.postDelayed(this, interval);
        } else {
            handler.post(this);
        }
    }

    DelayedTask(Handler handler, long delay, long interval) {
        this.handler = handler;
        mDelay = delay;
        mInterval = interval;
    }
}
