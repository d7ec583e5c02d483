package com.ss.android.ugc.live.feed.image;

import android.graphics.Bitmap;

public interface ImageProcessor {
    /**
     * 模糊处理图片
     *
     * @param url   图片的url
     * @param width 图片的宽度
     * @param height 图片的高度
     * @param method 模糊算法
     * @param radius 模糊程度
     * @param callback 回调接口
     */
    void blur(String url, int width, int height, int method, int radius,
              ImageCallback callback);

    /**
     * 提取颜色
     *
     * @param url   图片的url
     * @param width 图片的宽度
     * @param height 图片的高度
     * @param type 取色方式
     * @param callback 回调接口
     */
    void palette(String url, int width, int height, int type,
                 ImageCallback callback);

    /**
     * Shared by blur and palette requests to deliver their outcome.
     */
    interface ImageCallback {

        /**
         * Failure counterpart of onSuccess; message describes what went wrong.
         */
        void onFailed(int type, String message);

        /**
         * 图片处理成功
         *
         * @param type 图片处理方法
         * @param bitmap 处理后的bitmap
         */
        void onSuccess(int type, Bitmap bitmap);
    }
}
