package com.ss.android.downloadlib.core.download;

import android.net.Uri;

/**
 * Names of the download table: the rows that DownloadManagerWrapper inserts, queries and updates.
 */
public final class DownloadContract {
    public static final String AUTHORITY = "com.ss.android.downloadlib.downloads";

    private DownloadContract() {}

    public static final class DownloadsTable {
        public static final String TABLE_NAME = "downloads";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

        private DownloadsTable() {}
    }
}
