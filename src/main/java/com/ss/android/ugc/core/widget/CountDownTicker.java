/*
 * Counts down in whole seconds from a starting timestamp and a total, telling a listener the
 * remaining seconds once when counting starts and again after each one-second delayed message.
 * start works the remaining time out from the wall clock and posts message 101. handleMsg, reached
 * through the WeakHandler built with this object as its handler, subtracts one per message and
 * reposts until zero. stop removes any pending 101 message, and restart stops, stores new values
 * and starts again.
 */
package com.ss.android.ugc.core.widget;

import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class CountDownTicker implements WeakHandler.IHandler {
    public static IMoss changeQuickRedirect;
    private TickListener listener;
    private WeakHandler mHandler;
    private long remainingSeconds;
    private long startTime;
    private long totalSeconds;

    public interface TickListener {
        void onTick(long seconds);
    }

    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2735, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2735, new Class[0], void.class);
        } else {
            this.mHandler.removeMessages(101);
        }
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2734, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2734, new Class[0], void.class);
            return;
        }
        // startTime must be on the System.currentTimeMillis clock. With totalSeconds 60 and a
        // start 2500 ms ago, the elapsed time truncates to 2 and 58 remains; a start already over
        // makes 0, which is still reported once.
        this.remainingSeconds = this.totalSeconds - ((System.currentTimeMillis() - this.startTime) / 1000);
        if (this.remainingSeconds <= 0) {
            this.remainingSeconds = 0;
        } else {
            this.mHandler.sendEmptyMessageDelayed(101, 1000);
        }
        if (this.listener != null) {
            this.listener.onTick(this.remainingSeconds);
        }
    }

    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 2737, new Class[]{Message.class}, void.class)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 2737, new Class[]{Message.class}, void.class);
            return;
        }
        // msg.what is not read, and each message counts as exactly one second, so after start the
        // count follows message timing and is not checked against the clock again.
        this.remainingSeconds--;
        if (this.remainingSeconds <= 0) {
            this.remainingSeconds = 0;
        } else {
            this.mHandler.sendEmptyMessageDelayed(101, 1000);
        }
        if (this.listener != null) {
            this.listener.onTick(this.remainingSeconds);
        }
    }

    public void restart(long timeInMillis, int seconds) {
        if (MossProxy.iS(new Object[]{new Long(timeInMillis), new Integer(seconds)}, this, changeQuickRedirect, false, 2736, new Class[]{long.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Long(timeInMillis), new Integer(seconds)}, this, changeQuickRedirect, false, 2736, new Class[]{long.class, int.class}, void.class);
            return;
        }
        // Stopping first removes any pending tick, so the old and new countdowns do not both post
        // messages.
        stop();
        this.startTime = timeInMillis;
        this.totalSeconds = (long) seconds;
        start();
    }

    /**
     * Only stores the values; no tick happens until start or restart is called.
     */
    public CountDownTicker(long timeInMillis, int seconds, TickListener listener) {
        this.startTime = timeInMillis;
        this.totalSeconds = (long) seconds;
        this.listener = listener;
        this.mHandler = new WeakHandler(this);
    }
}
