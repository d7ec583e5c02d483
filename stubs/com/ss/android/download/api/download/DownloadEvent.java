// Stand-in for the maker's ad download SDK: an event of a download.
package com.ss.android.download.api.download;

public interface DownloadEvent {
}
