/*
 * Installs its own callback on an ActivityThread's mH handler. For five listed message codes it
 * empties android.app.QueuedWork's sPendingWorkFinishers queue, then passes the message to the
 * callback it replaced. The queue is found by reflection on first use and cached, so later calls
 * only clear it.
 */
package com.ss.android.ugc.live.app.mainprocess.hook;

import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.reflect.JavaCalls;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentLinkedQueue;

public class QueuedWorkHook extends MainProcessHook.BaseActivityHook {
    public static IMoss changeQuickRedirect;
    /**
     * Holds the static queue object itself, so clearing it changes QueuedWork's state directly.
     */
    private ConcurrentLinkedQueue<Runnable> pendingWorkFinishers;
    /**
     * Set after the first lookup whether or not it succeeded, so a failed lookup is never retried.
     */
    private boolean queuedWorkChecked;
    private Handler.Callback messageCallback = new Handler.Callback() {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean handleMessage(Message message) {
            if (!MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 4146, new Class[]{Message.class}, Boolean.TYPE)) {
                // Clear QueuedWork's pending finishers before these ActivityThread messages are handled
                switch (message.what) {
                    case 137:
                    case 115:
                    case 116:
                    case 103:
                    case 104:
                        cleanQueuedWorkFinishers();
                        break;
                }
                // Returns false when there was no earlier callback, so Handler.dispatchMessage
                // still runs its own handleMessage.
                return (mRawObject == null || !(mRawObject instanceof Handler.Callback)) ? false : ((Handler.Callback) mRawObject).handleMessage(message);
            }
            return ((Boolean) MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 4146, new Class[]{Message.class}, Boolean.TYPE)).booleanValue();
        }
    };

    @Override
    public void onHookActivityThread(Object thread) {
        if (MossProxy.iS(new Object[]{thread}, this, changeQuickRedirect, false, 4145, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{thread}, this, changeQuickRedirect, false, 4145, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        try {
            Handler handler = (Handler) JavaCalls.getField(thread, "mH");
            // The earlier callback is saved before the swap so that it stays reachable; any
            // reflection failure is ignored.
            this.mRawObject = JavaCalls.getField(handler, "mCallback");
            JavaCalls.setField(handler, "mCallback", this.messageCallback);
        } catch (Throwable ignored) {
        }
    }

    public void cleanQueuedWorkFinishers() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4144, new Class[0], Void.TYPE)) {
            if (!this.queuedWorkChecked) {
                try {
                    // A missing class or field, or a value that is not a ConcurrentLinkedQueue,
                    // lands in the catch and caches null.
                    Field declaredField = Class.forName("android.app.QueuedWork").getDeclaredField("sPendingWorkFinishers");
                    if (declaredField != null) {
                        declaredField.setAccessible(true);
                        this.pendingWorkFinishers = (ConcurrentLinkedQueue) declaredField.get(null);
                    }
                } catch (Exception e) {
                    this.pendingWorkFinishers = null;
                }
                this.queuedWorkChecked = true;
            }
            if (this.pendingWorkFinishers != null) {
                // Clearing discards the queued Runnables without running them.
                this.pendingWorkFinishers.clear();
                return;
            }
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4144, new Class[0], Void.TYPE);
    }
}
