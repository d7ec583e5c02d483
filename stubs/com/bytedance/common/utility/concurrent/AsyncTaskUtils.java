// Stand-in for the maker's common-utility AsyncTaskUtils: runs an AsyncTask on the thread pool.
package com.bytedance.common.utility.concurrent;

import android.os.AsyncTask;

public final class AsyncTaskUtils {
    private AsyncTaskUtils() {
    }

    @SafeVarargs
    public static <P, R> void executeAsyncTask(AsyncTask<P, ?, R> task, P... params) {
        if (task != null) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
    }
}
