/*
 * Base runnable for one upload: run calls the subclass's upload, which builds a request and passes
 * it to executeCall, and the blocking response goes to the subclass's onResponse. Failures reach
 * onError, which either reports a final error or raises the retry count and timeout, switches URL
 * and schedules upload again on a timer. Cancellation is checked before and after the blocking
 * call, and cancelCall aborts a call in flight.
 */
package com.bytedance.ies.videoupload;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 包含上传所需所有数据的一个Runnable，负责执行上传逻辑
 */
public abstract class UploadTask implements Runnable {

    protected final UploadTask2 task;

    protected final Uploader uploader;

    protected Call call;

    /**
     * Created on first retry and reused for later ones, so retried uploads run on its thread, not
     * the executor's.
     */
    protected Timer retryTimer;

    @Override
    public void run() {
        upload();
    }

    void cancelCall() {
        if (call != null) {
            try {
                call.cancel();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * 具体的上传逻辑，由不同子类实现
     */
    protected abstract void upload();

    /**
     * 错误处理，通知上层并进行重试
     */
    protected void onError(Exception e) {
        // Final when the task is missing, canceled or out of retries; with 3 allowed retries the
        // fourth failure is final.
        if (task == null || task.getActualRetryCount() >= task.getAllowRetryCount() || task.isCanceled()) {
            uploader.notifyFinalError(task, e);
        } else {
            Logger2.logError("retry task = " + task.getId() + " e:" + e.toString());
            task.incrementRetryCount();
            task.increaseTimeout();
            task.switchUrl();
            if (retryTimer == null) {
                retryTimer = new Timer();
            }
            retryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    upload();
                }
            }, task.getRetryInterval());
            // Only the retry path sends a retry callback.
            uploader.notifyRetryError(task, e);
        }
    }

    /**
     * 处理服务端返回结果
     */
    protected abstract void onResponse(Response response);

    UploadTask(UploadTask2 task, Uploader uploader) {
        this.task = task;
        this.uploader = uploader;
    }

    protected void executeCall(Request request, String url) throws IOException {
        if (task.isCanceled()) {
            uploader.notifyCanceled(task);
        } else {
            call = Uploader.getHttpClient().newCall(request);
            Logger2.logInfo("execute task url = " + url);
            task.finalUrl = url;
            Response response = call.execute();
            // A response that arrives after cancellation is closed unread and reported as a
            // cancel.
            if (task.isCanceled()) {
                response.body().close();
                uploader.notifyCanceled(task);
            } else {
                onResponse(response);
            }
        }
    }
}
