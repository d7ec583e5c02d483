// Stand-in for the maker's common-utility ThreadPlus: a background thread, and a shared pool for runnables.
package com.bytedance.common.utility.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPlus extends Thread {
    private static final ExecutorService POOL =
            Executors.newCachedThreadPool(new SimpleThreadFactory("ThreadPlus", true));

    public ThreadPlus(String name) {
        super(name);
    }

    public ThreadPlus(boolean lowPriority) {
        super("ThreadPlus");
        if (lowPriority) {
            setPriority(Thread.MIN_PRIORITY);
        }
    }

    public ThreadPlus(Runnable runnable, String name, boolean lowPriority) {
        super(runnable, name);
        if (lowPriority) {
            setPriority(Thread.MIN_PRIORITY);
        }
    }

    public static void submitRunnable(Runnable runnable) {
        if (runnable != null) {
            POOL.execute(runnable);
        }
    }
}
