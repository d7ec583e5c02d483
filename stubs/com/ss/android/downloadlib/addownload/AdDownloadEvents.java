// Stand-in for the maker's ad download SDK: starts downloads in the download engine and logs their events.
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import com.ss.android.downloadlib.core.download.DownloadManagerWrapper;
import com.ss.android.socialbase.appdownloader.AppDownloadTaskListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import java.io.File;
import java.util.Map;
import org.json.JSONObject;

public class AdDownloadEvents {
    private static final String TAG = "AdDownloadEvents";

    public static void onEvent(String tag, String label, boolean isAd, long adId, String logExtra, long extValue, int type) {
        Log.d(TAG, tag + " " + label + " " + adId + " " + logExtra + " " + extValue + " " + type);
    }

    public static void onEvent(String tag, String label, long value, long extValue, JSONObject extra) {
        Log.d(TAG, tag + " " + label + " " + value + " " + extValue + " " + extra);
    }

    public static void onEvent(String tag, String label, boolean isAd, long adId, String logExtra, long extValue,
            JSONObject extra, int type) {
        Log.d(TAG, tag + " " + label + " " + adId + " " + logExtra + " " + extValue + " " + extra + " " + type);
    }

    public static long addDownloadTask(String url, String packageName, Context context, Map<String, String> extras,
            JSONObject extraJson, boolean isShowToast, boolean isAutoOpen, boolean isAutoInstall, boolean isNeedWifi,
            boolean isPrivate, String codeLabel, String fileName, boolean shouldCheckPackageExists) {
        if (context == null || url == null || url.isEmpty()) {
            return -1;
        }
        String name = fileName != null ? fileName : (packageName != null ? packageName + ".apk" : String.valueOf(url.hashCode()));
        // The app's download manager fetches it into the downloads folder; its id is the one its listeners are keyed by.
        return DownloadManagerWrapper.inst(context).enqueue(new DownloadManagerWrapper.DownloadRequest(Uri.parse(url))
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name));
    }

    public static long addDownloadTaskWithEvent(String title, String url, Context context, String eventTag,
            Map<String, String> extras, JSONObject extraJson, boolean isShowToast, boolean isAutoOpen,
            boolean isAutoInstall, boolean isNeedWifi, boolean isPrivate, String codeLabel, String eventInLog,
            boolean shouldCheckPackageExists) {
        return start(context, url, title);
    }

    public static int addDownloadTaskWithNewDownloader(boolean isCallBackWhenFailed, boolean cacheInMemory,
            JSONObject jsonObject, AppDownloadTaskListener listener) {
        if (jsonObject == null) {
            return 0;
        }
        return (int) start(DownloadContext.getContext(), jsonObject.optString("url", null), jsonObject.optString("name", null));
    }

    private static long start(Context context, String url, String name) {
        if (context == null || url == null || url.isEmpty()) {
            return -1;
        }
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String savePath = (folder != null ? folder : context.getFilesDir()).getAbsolutePath();
        if (name == null || name.isEmpty()) {
            name = String.valueOf(url.hashCode());
        }
        int id = DownloadComponentManager.getDownloadId(url, savePath);
        return DownloadComponentManager.getDownloadEngine().download(new DownloadInfo(id, url, name, savePath, null), null);
    }
}
