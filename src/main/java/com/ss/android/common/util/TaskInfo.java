package com.ss.android.common.util;

/**
 * Lets the owner of a download cancel it; the download checks isCanceled between chunks.
 */
public class TaskInfo {
    private volatile boolean canceled;

    public void setCanceled() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
