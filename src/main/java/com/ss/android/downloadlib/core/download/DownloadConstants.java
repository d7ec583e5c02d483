package com.ss.android.downloadlib.core.download;

/**
 * Constants of the download code.
 */
public class DownloadConstants {
    public static final boolean LOGVV = false;
    public static final String DEFAULT_USER_AGENT = "AndroidDownloadManager";
}
