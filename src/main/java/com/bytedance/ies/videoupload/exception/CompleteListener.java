/*
 * Callback taking an UploadTask2 and its UploadResult. Tasks store one, and the Builder copy
 * constructor passes it to new tasks.
 */
package com.bytedance.ies.videoupload.exception;

import com.bytedance.ies.videoupload.UploadResult;
import com.bytedance.ies.videoupload.UploadTask2;

public interface CompleteListener {
    /**
     * 上传结束，带着UploadTask和结果
     */
    void onUploadComplete(UploadTask2 task, UploadResult uploadResult);
}
