/*
 * Callbacks that Uploader posts to the main thread for a task's progress, retries, final failure,
 * success and cancellation.
 */
package com.bytedance.ies.videoupload;

/**
 * 上传过程回调，可用于监听进度
 */
public interface UploadListener {

    void onUploadProgress(UploadTask2 task, int progress);

    void onUploadFinalError(UploadTask2 task, Exception e);

    void onUploadRetryError(UploadTask2 task, Exception e, int retryCount);

    void onUploadSuccess(UploadTask2 task);

    void onUploadCanceled(UploadTask2 task);
}
