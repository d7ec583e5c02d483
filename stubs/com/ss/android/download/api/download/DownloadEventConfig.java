// Stand-in for the maker's ad download SDK: which events a download reports.
package com.ss.android.download.api.download;

public interface DownloadEventConfig {
}
