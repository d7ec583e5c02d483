// Stand-in for the maker's ad download SDK: runs an AsyncTask on the shared thread pool.
package com.ss.android.downloadlib.util.async;

import android.os.AsyncTask;

public class AsyncTaskExecutor {
    @SafeVarargs
    public static <P> void executeAsyncTask(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
