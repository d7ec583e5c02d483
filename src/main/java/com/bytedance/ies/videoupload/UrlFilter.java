/*
 * Hook that returns a rewritten upload URL for a task.
 */
package com.bytedance.ies.videoupload;

/**
 * 应用设置接口，可以通过该接口在上传链接中添加各种参数
 */
public interface UrlFilter {
    String filterUrl(UploadTask2 task, String url);
}
