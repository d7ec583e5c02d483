// Stand-in for the maker's ies-util ApiThread: a named background thread for an API call, with a priority.
package com.bytedance.ies.util.thread;

public abstract class ApiThread extends Thread {
    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    protected final Priority mPriority;

    public ApiThread(String name, Priority priority) {
        super(name == null ? "ApiThread" : name);
        mPriority = priority == null ? Priority.NORMAL : priority;
        setPriority(mPriority == Priority.LOW ? Thread.MIN_PRIORITY
                : mPriority == Priority.NORMAL ? Thread.NORM_PRIORITY : Thread.MAX_PRIORITY);
    }
}
