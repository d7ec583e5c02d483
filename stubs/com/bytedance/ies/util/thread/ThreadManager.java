// Stand-in for the maker's ies-util ThreadManager: hands the app's background pool to TaskManager.
package com.bytedance.ies.util.thread;

import java.util.concurrent.ExecutorService;

public class ThreadManager {
    public static class Config {
        ExecutorService executor;

        public Config setExecutor(ExecutorService executor) {
            this.executor = executor;
            return this;
        }
    }

    private static final ThreadManager INSTANCE = new ThreadManager();

    public static ThreadManager inst() {
        return INSTANCE;
    }

    public void init(Config config) {
        if (config != null && config.executor != null) {
            TaskManager.inst().init(new TaskManager.Config().setExecutor(config.executor));
        }
    }
}
