// Stand-in for the maker's ad download SDK: a thread with a name.
package com.ss.android.downloadlib.utils.concurrent;

public class NamedThread extends Thread {
    public NamedThread() {
    }

    public NamedThread(Runnable runnable, String name, boolean daemon) {
        super(runnable, name);
        setDaemon(daemon);
    }
}
