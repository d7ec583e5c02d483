/*
 * Chooses the upload strategy for a task: chunked when the task asks for chunk upload, otherwise a
 * single form POST. Returns null when task or uploader is missing, which Uploader reports as a
 * final error.
 */
package com.bytedance.ies.videoupload;

/**
 * 按照UploadTask2创建UploadTask的工厂类，根据UploadTask2参数来决定使用哪一种UploadTask
 */
public class UploadTaskFactory {

    private static boolean shouldUseChunkUpload(UploadTask2 task) {
        return task.isUseChunkUpload();
    }

    static UploadTask createTask(UploadTask2 task, Uploader uploader) {
        if (task == null || uploader == null) {
            return null;
        }
        if (shouldUseChunkUpload(task)) {
            Logger2.logInfo("use chunk upload runnable");
            return new ChunkUploadTask(task, uploader);
        } else {
            Logger2.logInfo("use form upload runnable");
            return new FormUploadTask(task, uploader);
        }
    }

}
