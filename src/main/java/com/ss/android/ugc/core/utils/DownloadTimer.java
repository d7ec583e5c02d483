/*
 * Records timing for one media download in process-wide static fields and reports it. Callers set
 * the URL, then the start time, download-end time, optional mark-end time and file size, and
 * finally call monitor. monitor sends a hotsoon_gif_download_time or hotsoon_video_download_time
 * log through AppMonitor and clears the fields. Setting a non-empty URL clears the previous values
 * first, so the URL has to be set before the other fields of a new download. All state is static,
 * so only one download is tracked at a time.
 */
package com.ss.android.ugc.core.utils;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.monitor.AppMonitor;

import org.json.JSONObject;

public class DownloadTimer {
    private static long duration;
    private static long endDownLoadTime;
    private static long endMarkTime;
    private static long fileSize;
    private static long startTime;
    public static IMoss changeQuickRedirect;
    private static String downloadUrl;
    private static int status;

    public static String getDownloadUrl() {
        return downloadUrl;
    }

    public static long getDuration() {
        return duration;
    }

    public static long getEndDownLoadTime() {
        return endDownLoadTime;
    }

    public static long getEndMarkTime() {
        return endMarkTime;
    }

    public static long getFileSize() {
        return fileSize;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static int getStatus() {
        return status;
    }

    /**
     * Clears the URL, times and size, but not duration or status. It calls setDownloadUrl(""),
     * whose empty-string guard keeps it from calling back into this method.
     */
    private static void resetDownloadInfo() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2271, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2271, new Class[0], Void.TYPE);
            return;
        }
        setDownloadUrl("");
        setStartTime(0L);
        setEndMarkTime(0L);
        setEndDownLoadTime(0L);
        setFileSize(0L);
    }

    /**
     * Reports the recorded download as a video rather than a GIF.
     */
    public static void monitor() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2272, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2272, new Class[0], Void.TYPE);
        } else {
            monitor(false);
        }
    }

    public static void setDuration(long value) {
        duration = value;
    }

    public static void setEndDownLoadTime(long value) {
        endDownLoadTime = value;
    }

    public static void setEndMarkTime(long value) {
        endMarkTime = value;
    }

    public static void setFileSize(long value) {
        fileSize = value;
    }

    public static void setStartTime(long value) {
        startTime = value;
    }

    public static void setStatus(int value) {
        status = value;
    }

    /**
     * A null or empty URL is stored without a reset, so the recorded times and size survive it.
     */
    public static void setDownloadUrl(String url) {
        if (MossProxy.iS(new Object[]{url}, null, changeQuickRedirect, true, 2270, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{url}, null, changeQuickRedirect, true, 2270, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            resetDownloadInfo();
        }
        downloadUrl = url;
    }

    /**
     * With startTime 1000, endDownLoadTime 1800 and endMarkTime 2100, duration is 1100,
     * downLoadDuration 800 and markDuration 300. With endMarkTime 0, duration falls back to the
     * download end (800) and markDuration is left out. Every value is sent as a string.
     */
    public static void monitor(boolean isGif) {
        if (MossProxy.iS(new Object[]{new Byte(isGif ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2273, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isGif ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2273, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("url", String.valueOf(getDownloadUrl()));
                long endTime = endMarkTime;
                if (endTime == 0) {
                    endTime = endDownLoadTime;
                }
                long elapsed = endTime - startTime;
                jsonObject.put("duration", String.valueOf(elapsed));
                elapsed = endDownLoadTime - startTime;
                jsonObject.put("downLoadDuration", String.valueOf(elapsed));
                if (endMarkTime != 0) {
                    jsonObject.put("markDuration", String.valueOf(endMarkTime - endDownLoadTime));
                }
                jsonObject.put("fileSize", String.valueOf(getFileSize()));
            } catch (Exception e) {
            }
            // The log is sent even if filling the JSON threw part way, carrying whatever keys were
            // put before the exception.
            AppMonitor.monitorCommonLog(isGif ? "hotsoon_gif_download_time" : "hotsoon_video_download_time", "download_time", jsonObject);
            // Clearing after the report makes the next download start from zero; duration and
            // status are kept.
            resetDownloadInfo();
        }
    }
}
