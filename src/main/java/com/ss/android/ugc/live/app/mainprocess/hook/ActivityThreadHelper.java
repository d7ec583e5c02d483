/*
 * Finds the process's android.app.ActivityThread object by reflection and keeps it, with its
 * Class, in static fields so that later calls return at once. currentActivityThread first calls
 * the static currentActivityThread method on the calling thread. If that yields null on a thread
 * other than the main one, it posts the same call to the main looper and blocks until the posted
 * task signals through a shared lock and flag. Any exception during the lookup is swallowed, so
 * callers may receive null.
 */
package com.ss.android.ugc.live.app.mainprocess.hook;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.common.utility.reflect.JavaCalls;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ActivityThreadHelper {
    public static IMoss changeQuickRedirect;
    public static Object sActivityThread;
    public static Class sClassForActivityThread;

    /**
     * Concurrent callers may each do the lookup; they all get the same value. A null result is not
     * cached, so the next call tries again.
     */
    public static Object currentActivityThread() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 4151, new Class[0], Object.class)) {
            return MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 4151, new Class[0], Object.class);
        }
        if (sActivityThread == null) {
            try {
                if (sClassForActivityThread == null) {
                    sClassForActivityThread = Class.forName("android.app.ActivityThread");
                }
                sActivityThread = JavaCalls.callStaticMethodOrThrow(sClassForActivityThread, "currentActivityThread");
                // Off the main thread the value may still be null; fetch it on the main looper and wait
                if (sActivityThread == null && Looper.myLooper() != Looper.getMainLooper()) {
                    // Anonymous classes need effectively final locals, so the flag is a
                    // one-element array that the task can set, and the lock object pairs it with
                    // wait and notify.
                    final Object lock = new Object();
                    final boolean[] done = new boolean[1];
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4152, new Class[0], Void.TYPE)) {
                                try {
                                    sActivityThread = JavaCalls.callStaticMethodOrThrow(sClassForActivityThread, "currentActivityThread");
                                } catch (Exception ignored) {
                                } catch (Throwable throwable) {
                                    synchronized (lock) {
                                        done[0] = true;
                                        lock.notify();
                                        throw throwable;
                                    }
                                }
                                // The flag is set under the lock before notify, so a waiter that
                                // has not yet started waiting sees it and skips the wait.
                                synchronized (lock) {
                                    done[0] = true;
                                    lock.notify();
                                }
                                return;
                            }
                            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4152, new Class[0], Void.TYPE);
                        }
                    });
                    // The posted task may already have filled the field, and then there is nothing
                    // to wait for.
                    if (sActivityThread == null) {
                        synchronized (lock) {
                            try {
                                // Looping on the flag guards against spurious wakeups and against
                                // a notify that arrives before wait. An interrupt ends the wait
                                // early and leaves the field as it is.
                                while (!done[0]) {
                                    lock.wait();
                                }
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Null when every attempt failed, including a null result on the main thread, where no
        // task is posted because blocking would stop the looper that must run it.
        return sActivityThread;
    }
}
