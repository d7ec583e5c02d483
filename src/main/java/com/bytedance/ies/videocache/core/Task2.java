/*
 * Contract for a prioritized task that can be started, stopped and reported closed.
 */
package com.bytedance.ies.videocache.core;

public interface Task2 {
    interface TaskListener {
        void onTaskClosed(Task2 task);
    }

    void start();
    void stop();
    int priority();
    DataSpec spec();
}
