// Stand-in for the maker's ad download SDK: the operations on downloads that the app's facade offers.
package com.ss.android.download.api;

import android.content.Context;
import com.ss.android.download.api.download.listener.DownloadListener;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.socialbase.appdownloader.AppDownloadTaskListener;
import java.util.Map;
import org.json.JSONObject;

public interface DownloadManagerApi extends DownloadHelper {
    int addDownloadTaskWithNewDownloader(boolean isCallBackWhenFailed, boolean cacheInMemory, JSONObject jsonObject, AppDownloadTaskListener listener);

    long addDownloadTaskWithEvent(String title, String url, Context context, String eventTag, Map<String, String> extras, JSONObject extraJson, boolean isView);

    long addDownloadTaskWithEvent(String title, String url, Context context, String eventTag, Map<String, String> extras, JSONObject extraJson, boolean isShowToast, boolean isAutoOpen, boolean isAutoInstall, boolean isNeedWifi, boolean isPrivate, String codeLabel, String eventInLog, boolean shouldCheckPackageExists);

    void handleStatusClick(Context context, int clickAction, long downloadId);

    void handleStatusClick(Context context, int clickAction, long downloadId, String packageName);

    void startViewIntent(Context context, long downloadId, int clickAction);

    DownloadInfo queryDownloadInfo(String downloadUrl);

    boolean isDownloadSuccessAndFileNotExist(DownloadInfo downloadInfo);

    void pauseDownload(long... downloadIds);

    void resumeDownload(long... downloadIds);

    void restartDownload(int status, long... downloadIds);

    void remove(long... downloadIds);

    void markRowDeleted(long... downloadIds);

    void setDownloadListener(Long downloadId, DownloadListener downloadListener);

    void unsetDownloadListener(Long downloadId, DownloadListener downloadListener);

    void setDownloadExtra(Long downloadId, String newPackageName, int newVersionCode, String apkMd5, boolean enablePatch);

    void setDownloadExtra(Long downloadId, String newPackageName, int newVersionCode, String apkMd5, boolean enablePatch, long fileSizeBytes);

    void setDownloadListenerAndExtra(Long downloadId, DownloadListener downloadListener, String newPackageName, int newVersionCode, String apkMd5);

    String getDownloadExtra(long downloadId);
}
