// Stand-in for the maker's ad download SDK: logs download events.
package com.ss.android.download.api.config;

public interface DownloadEventLogger {
}
