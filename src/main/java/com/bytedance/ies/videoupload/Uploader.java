/*
 * Entry point that checks an upload task, wraps it in a chunked or form runnable, tracks it and
 * runs it on an executor. Two concurrent maps track tasks, runnable by task and task by id, and
 * removeTask updates both. Worker threads call the notify methods, which post listener callbacks
 * to the main looper; success and final error remove the task after the callback runs, or at once
 * when no listener is set. Cancelling marks the task, clears its hooks and aborts any call in
 * flight.
 */
package com.bytedance.ies.videoupload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.ies.videoupload.exception.CompleteListener;
import com.squareup.okhttp.OkHttpClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 上传SDK，上传方式包括表单上传以及分块上传，支持IP直连
 */
public class Uploader {

    /**
     * Shared by every Uploader and task; tasks change its timeouts and hostname verifier before
     * each request.
     */
    private final static OkHttpClient httpClient = new OkHttpClient();
    private ExecutorService executor;
    private Map<UploadTask2, UploadTask> runningTasks;
    private Map<Long, UploadTask2> taskIdMap;
    private Handler mainHandler;

    static OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * 打开SDK内部日志，用于调试SDK，client端建议不要打开
     */
    public static void debug() {
        Logger2.enableDebug();
    }

    public Uploader() {
        initExecutor(3, null);
    }

    private void clearTasks() {
        // Both runningTasks and taskIdMap are cleared here.
        if (runningTasks == null || runningTasks.isEmpty()) {
            return;
        }
        runningTasks.clear();
        taskIdMap.clear();
    }

    /**
     * 取消全部任务
     */
    public void cancelAll() {
        if (runningTasks == null || runningTasks.isEmpty()) {
            return;
        }
        // Each task is marked canceled and loses its listener before the maps are emptied, so
        // later progress, success and cancel callbacks from worker threads find no listener.
        for (Map.Entry<UploadTask2, UploadTask> taskEntry : runningTasks.entrySet()) {
            if (taskEntry.getValue() != null) {
                taskEntry.getValue().cancelCall();
            }
            if (taskEntry.getKey() != null) {
                taskEntry.getKey().canceled = true;
                taskEntry.getKey().setUploadListener(null);
                taskEntry.getKey().setFilterUrlHook(null);
            }
        }
        clearTasks();
    }

    /**
     * 设置线程池大小
     *
     * @param threadCount 线程池大小
     */
    public Uploader(int threadCount) {
        initExecutor(threadCount, null);
    }

    public void cancel(long taskId) {
        // An unknown id gives null, which the overload below ignores.
        cancel(taskIdMap.get(taskId));
    }

    /**
     * 使用自定义的线程池，如果需要运行时修改线程池，请使用该构造函数
     */
    public Uploader(ExecutorService executorService) {
        initExecutor(0, executorService);
    }

    private boolean isTaskInvalid(UploadTask2 task) {
        // A task is rejected when it has no file path, builds an empty URL or is already canceled.
        return task == null || TextUtils.isEmpty(task.getFilePath()) || TextUtils.isEmpty(task.buildUrl()) || task.isCanceled();
    }

    synchronized void notifySuccess(final UploadTask2 task) {
        if (task == null || task.getUploadListener() == null) {
            removeTask(task);
            return;
        }
        // Removal waits for the posted callback, so the task stays tracked until the listener has
        // run.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UploadListener listener = task.getUploadListener();
                if (listener != null) {
                    listener.onUploadSuccess(task);
                }
                removeTask(task);
            }
        });
    }

    public void removeTask(UploadTask2 task) {
        if (task == null) {
            return;
        }
        taskIdMap.remove(task.getId());
        if (runningTasks == null || runningTasks.isEmpty()) {
            return;
        }
        runningTasks.remove(task);
    }

    synchronized void notifyCanceled(final UploadTask2 task) {
        // Does not remove the task from the maps.
        if (task == null || task.getUploadListener() == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UploadListener listener = task.getUploadListener();
                if (listener != null) {
                    listener.onUploadCanceled(task);
                }
            }
        });
    }

    /**
     * 取消上传任务
     *
     * @param task 待取消的上传任务
     */
    public void cancel(UploadTask2 task) {
        if (task == null || runningTasks == null || runningTasks.isEmpty()) {
            return;
        }
        // Listener and URL hook are cleared before aborting, so the stopped run reports nothing
        // through them.
        task.canceled = true;
        task.setUploadListener(null);
        task.setFilterUrlHook(null);
        UploadTask synthesisRunnable = runningTasks.get(task);
        if (synthesisRunnable != null) {
            synthesisRunnable.cancelCall();
            removeTask(task);
        }
    }

    /**
     * 上传任务
     *
     * @param task 待上传任务
     */
    public void upload(UploadTask2 task) {
        // Invalid tasks get a final error and are never tracked.
        if (isTaskInvalid(task)) {
            notifyFinalError(task, new IllegalArgumentException("bad upload task!"));
            return;
        }
        UploadTask uploadTask = UploadTaskFactory.createTask(task, this);
        if (uploadTask == null) {
            notifyFinalError(task, new IllegalArgumentException("bad upload task!"));
            return;
        }
        // Tracked before execution so that cancel works while the runnable is still queued.
        runningTasks.put(task, uploadTask);
        taskIdMap.put(task.getId(), task);
        executor.execute(uploadTask);
    }

    private void initExecutor(int threadCount, ExecutorService executorService) {
        if (executorService != null) {
            executor = executorService;
        } else {
            executor = Executors.newScheduledThreadPool(threadCount);
        }
        // Every constructor comes through here, so the maps and the main-looper handler always
        // exist afterwards.
        runningTasks = new ConcurrentHashMap<>();
        taskIdMap = new ConcurrentHashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    synchronized void notifyProgress(final UploadTask2 task, final int progress) {
        if (task == null || task.getUploadListener() == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UploadListener listener = task.getUploadListener();
                if (listener != null) {
                    listener.onUploadProgress(task, progress);
                }
            }
        });
    }

    synchronized void notifyRetryError(final UploadTask2 task, final Exception e) {
        if (task == null || task.getUploadListener() == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UploadListener listener = task.getUploadListener();
                if (listener != null) {
                    // The retry count is read when the callback runs on the main thread, not when
                    // it was posted.
                    listener.onUploadRetryError(task, e, task.getActualRetryCount());
                }
            }
        });
    }

    synchronized void notifyFinalError(final UploadTask2 task, final Exception e) {
        // Without an UploadListener only the CompleteListener hears of the error.
        if (task == null || task.getUploadListener() == null) {
            removeTask(task);
            notifyComplete(task, null, -1, e);
            return;
        }
        Logger2.logError("error:" + e.toString());
        // Removal waits for the posted callback, and the complete listener is still called below,
        // so both listeners hear of the error.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                UploadListener listener = task.getUploadListener();
                if (listener != null) {
                    listener.onUploadFinalError(task, e);
                }
                removeTask(task);
            }
        });
        notifyComplete(task, null, -1, e);
    }

    /**
     * UploadResult holds the raw body and HTTP code on success, or null, -1 and the exception on
     * final failure.
     */
    synchronized void notifyComplete(final UploadTask2 task, final String response, final int code, final Exception e) {
        if (task == null || task.getCompleteListener() == null) {
            return;
        }
        Logger2.logInfo("dispatch response");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                CompleteListener listener = task.getCompleteListener();
                if (listener != null) {
                    listener.onUploadComplete(task, new UploadResult(response, code, e));
                }
            }
        });
    }
}
