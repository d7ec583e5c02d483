// Stand-in for the maker's network library: a named network job that runs on its own thread once started.
package com.bytedance.frameworks.baselib.network.dispatcher;

public abstract class BackgroundRequest implements IRequest {
    private final String name;
    private final IRequest.Priority priority;

    public BackgroundRequest(String name, IRequest.Priority priority) {
        this.name = name;
        this.priority = priority;
    }

    public void start() {
        Thread thread = new Thread(this, name);
        thread.setPriority(priority == IRequest.Priority.LOW ? Thread.MIN_PRIORITY : Thread.NORM_PRIORITY);
        thread.start();
    }
}
