// Stand-in for the maker's app downloader SDK: told of download events to monitor.
package com.ss.android.socialbase.appdownloader.listener;

public interface AppDownloadMonitorListener {
}
