package com.ss.android.downloadlib;

import android.app.Activity;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadCompletedListener;

/**
 *  A interface holds all operations for download/downloaded apk
 *
 *  The class that implements this interface need to handle it with a download button/link ,
 *  handling its download events
 */
public interface DownloadOperations {

    /**
     * @param downloadUrl      用于区分下载任务的链接
     * @param id               广告ID
     */
    void action(String downloadUrl, long id, int clickAction, DownloadEventConfig downloadEventModel, DownloadController downloadController);

    /**
     * 该广告id的操作
     *
     * @param id          广告id
     */
     void action(String downloadUrl, long id, int clickAction, DownloadEventConfig downloadEventModel);

    /**
     * 该广告id的操作
     *
     * @param id          广告id
     */
    void action(String downloadUrl, long id, int clickAction);

    /**
     * 该广告id的操作
     *
     * @param id          广告id
     */
    void action(String downloadUrl, long id);

    /**
     * 取消该downloadUrl对应的下载
     *
     * @param downloadUrl 该downloadUrl对应下载中的广告
     */
    void cancel(String downloadUrl);

    /**
     * @param downloadUrl 该downloadUrl对应下载中的广告
     * @param clickCancel 是否是手动暂停
     */
    void cancel(String downloadUrl, boolean clickCancel);

    /**
     * 绑定Activity和点击监听模型
     */
    void bind(Activity activity,
              int resumePause,
              DownloadStatusChangeListener downloadStatusChangeListener,
              DownloadModel downloadModel);

    /**
     * 绑定Activity和download状态的改变
     */
    void bind(Activity activity, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel);

    /**
     * 解绑
     *
     * @param clickCancel 是否点击了取消下载
     */
    void unbind(String downloadUrl, int clickCancel);

    /**
     * Unbinds with no cancel click; the implementation forwards to unbind(downloadUrl, 0).
     */
    void unbind(String downloadUrl);

    /**
     * 增加下载完成的监听
     *
     * @param downloadCompletedListener 监听内容
     */
    void addDownloadCompletedListener(DownloadCompletedListener downloadCompletedListener);

    /**
     * 移除下载完成的监听
     *
     * @param downloadCompletedListener 监听内容
     */
    void removeDownloadCompletedListener(DownloadCompletedListener downloadCompletedListener);

    /**
     * 是否正在下载
     *
     * @param downloadUrl download url
     */
    boolean isStarted(String downloadUrl);
}
