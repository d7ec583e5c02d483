// Stand-in for the maker's ies-util TaskManager: runs callables on a pool and posts each result to a Handler.
package com.bytedance.ies.util.thread;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskManager {
    public static class Config {
        ExecutorService executor;

        public Config setExecutor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }
    }

    private static final TaskManager INSTANCE = new TaskManager();
    private volatile ExecutorService executor;

    protected TaskManager() {
    }

    public static TaskManager inst() {
        return INSTANCE;
    }

    public void init(Config config) {
        if (config != null && config.executor != null) {
            executor = config.executor;
        }
    }

    private ExecutorService executor() {
        if (executor == null) {
            synchronized (this) {
                if (executor == null) {
                    executor = Executors.newCachedThreadPool();
                }
            }
        }
        return executor;
    }

    public void commit(Callable<?> callable) {
        commit(null, callable, 0);
    }

    /** Runs the callable; its result, or the exception it threw, goes to the handler as message `what`. */
    public void commit(final Handler handler, final Callable<?> callable, final int what) {
        if (callable == null) {
            return;
        }
        executor().execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                result = e;
            }
            if (handler != null) {
                Message message = handler.obtainMessage(what);
                message.obj = result;
                handler.sendMessage(message);
            }
        });
    }
}
